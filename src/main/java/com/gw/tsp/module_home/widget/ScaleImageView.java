/*
 * Measures a PhotoView so its image fills the available width and its height follows the
 * drawable's aspect ratio. With no drawable set, measuring falls back to PhotoView's own rules.
 */
package com.gw.tsp.module_home.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

public class ScaleImageView extends PhotoView {
    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width;
        //设置图片宽度为充满父控件
        width = MeasureSpec.getSize(widthMeasureSpec);
        //按比例计算出高度
        int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());

        // Example: a width spec of 1080 and a 400x300 drawable give ceil(1080 * 300 / 400) = 810.
        // The incoming height spec is never consulted.
        setMeasuredDimension(width, height);
    }
}
