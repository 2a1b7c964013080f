// Stand-in for BannerViewPager's indicator (com.zhpan.indicator.IndicatorView): a row of slider dots,
// the current page's one wider and brighter.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int sliderGap;
    private int sliderHeight;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        sliderGap = (int) (4 * d);
        sliderHeight = (int) (4 * d);
        normalWidth = (int) (4 * d);
        checkedWidth = (int) (14 * d);
    }

    public void setSliderGap(int gap) { sliderGap = gap; requestLayout(); }
    public void setSliderHeight(int height) { sliderHeight = height; requestLayout(); }
    public void setSliderWidth(int normal, int checked) { normalWidth = normal; checkedWidth = checked; requestLayout(); }
    public void setSliderColor(int normal, int checked) { normalColor = normal; checkedColor = checked; invalidate(); }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    /**
     * Only the selected page is tracked, so the wide dot jumps straight to the new page; the
     * library's IndicatorView also takes scroll offsets through onPageScrolled and moves the
     * slider smoothly between pages.
     */
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), sliderHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float r = sliderHeight / 2f;
        for (int i = 0; i < pageSize; i++) {
            int w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            rect.set(x, getPaddingTop(), x + w, getPaddingTop() + sliderHeight);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + sliderGap;
        }
    }
}
