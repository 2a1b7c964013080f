/*
 * Sizes a ViewPager to the height of the page registered for pageIndex, and can stop swiping.
 * Callers register pages with setChildViews and set pageIndex. onMeasure then measures that page
 * with unbounded height, keeps the result in pageHeight and gives it to ViewPager as an exact
 * height. While scrollable is false, onTouchEvent consumes touches without paging.
 */
package com.gw.tsp.module_home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * ViewPager适应页面高度
 */
public class AutoHeightViewPager extends ViewPager {
    public int  pageIndex;
    public int  pageHeight       = 0;
    public HashMap<Integer, View> childViews = new LinkedHashMap<>();
    public boolean scrollable        = true;

    /**
     * Registers the page view measured for position.
     */
    public void setChildViews(int position, View view) {
        childViews.put(position, view);
    }

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with pages 0 and 1 registered and pageIndex 1, size 2 > 1, so page 1 is
        // measured. With pageIndex 2 the last pageHeight is reused, and that value is 0 before any
        // measure.
        if (childViews.size() > pageIndex) {
            View view = childViews.get(pageIndex);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = view.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setScrollble(boolean scrollble) {
        this.scrollable = scrollble;
    }
}
