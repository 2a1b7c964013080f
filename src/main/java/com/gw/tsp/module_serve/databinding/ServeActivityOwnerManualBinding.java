package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.gw.tsp.module_serve.widget.NoScrollViewPager;
import com.gw.tsp.module_serve.widget.SliderLayout2;
import com.hjq.bar.TitleBar;

/**
 * 车主手册
 */
public final class ServeActivityOwnerManualBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SliderLayout2 sliderLayout2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The FrameLayout argument comes second, before sliderLayout2, and viewPager comes last, after
   * titleBar. Callers must keep this order.
   */
  public ServeActivityOwnerManualBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull SliderLayout2 sliderLayout2,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.sliderLayout2 = sliderLayout2;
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
