package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * bottomLayoutId is a nested binding for an included layout. getRoot() returns rootLayout.
 */
public final class HomeActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HomeVideoBottomBinding bottomLayoutId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeActivityVideoDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull HomeVideoBottomBinding bottomLayoutId, @NonNull ImageView ivClose,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.bottomLayoutId = bottomLayoutId;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
