/*
 * ViewPager whose touch handlers both return false, so swipes never start a drag or change pages.
 * Pages move only through setCurrentItem, which, like scrollTo, passes straight to ViewPager.
 */
package com.gw.tsp.module_serve.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述：不可滑动的viewPager控件
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Returning false leaves touches to the child views.
        return false;
    }

    /**
     * 设置不滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // Returning false reports the event unconsumed, so the pager never starts a drag.
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
