package com.gw.tsp.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the OTA upgrade screen: progress runs from 0 to 100 and is given as a
 * long; setHeight sets the bar's height in pixels.
 */
public class ColorfulProgressbar extends ProgressBar {

    public ColorfulProgressbar(Context context) {
        this(context, null);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }

    /**
     * Shows the given percentage; values outside 0..100 are clamped by the bar.
     */
    public void setProgress(long progress) {
        setProgress((int) Math.max(0, Math.min(100, progress)));
    }

    public void setHeight(int height) {
        setMinimumHeight(height);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
