package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import me.simple.nsv.view.NiceStateLayout;

/**
 * getRoot() returns rootLayout. stateLayout, tabLayout, titleBar and viewPager are exposed as
 * separate fields.
 */
public final class HomeActivityVideoAtlasHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NiceStateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeActivityVideoAtlasHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NiceStateLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
