// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 banner with a dot
// indicator (its own at the bottom, or one given by setIndicatorView) that, once started, turns to the
// next page every interval and wraps round at the end; page taps go to the OnPageClickListener.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorView ownIndicator;
    private IndicatorView indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 3000L;
    private boolean looping;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ownIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(ownIndicator, lp);
        indicator = ownIndicator;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.onItemClick = (v, position) -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, position);
        };
        viewPager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Uses this indicator instead of the banner's own. */
    public BannerViewPager<T> setIndicatorView(IndicatorView view) {
        ownIndicator.setVisibility(GONE);
        indicator = view;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        ownIndicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.setSliderHeight(height);
        ownIndicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        ownIndicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    /** Space in pixels between neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /** Width in pixels of the neighbouring pages shown at each side of the current one. */
    public BannerViewPager<T> setRevealWidth(int width) {
        View pages = viewPager.getChildAt(0);
        if (pages instanceof RecyclerView) {
            pages.setPadding(width, 0, width, 0);
            ((RecyclerView) pages).setClipToPadding(false);
        }
        return this;
    }

    public BannerViewPager<T> setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows these pages and starts turning them. */
    public void create(List<? extends T> data) {
        refreshData(data);
        create();
    }

    /** Starts turning the pages already set. */
    public void create() {
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter first");
        adapter.setData(data);
        indicator.setPageSize(adapter.getItemCount());
        indicator.onPageSelected(viewPager.getCurrentItem());
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public void startLoop() {
        if (looping) return;
        looping = true;
        handler.postDelayed(loop, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing here starts the loop again when the banner is attached to a window once more,
        // unlike the library, which starts it again in onAttachedToWindow.
        stopLoop();
        super.onDetachedFromWindow();
    }
}
