package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.gw.tsp.module_home.widget.AutoHeightViewPager;
import com.gw.tsp.module_home.widget.SliderLayout;
import com.hjq.bar.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds views from one inflated layout. getRoot() returns rootView, the LinearLayout passed first.
 */
public final class HomeActivityAboutCzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final SliderLayout sliderLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AutoHeightViewPager viewPager;

  public HomeActivityAboutCzBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull FrameLayout contentLayout,
      @NonNull SliderLayout sliderLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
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
