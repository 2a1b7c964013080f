package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.gw.tsp.module_serve.widget.NoScrollViewPager;
import com.gw.tsp.module_serve.widget.SliderLayout;
import com.hjq.bar.TitleBar;

/**
 * 行车报告
 */
public final class ServeActivityDriveReportBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SliderLayout sliderLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The FrameLayout argument comes second, before sliderLayout, and viewPager comes last, after
   * titleBar. Callers must keep this order.
   */
  public ServeActivityDriveReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull SliderLayout sliderLayout,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.sliderLayout = sliderLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
