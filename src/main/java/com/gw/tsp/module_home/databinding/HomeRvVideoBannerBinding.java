/*
 * Binds home_rv_video_banner, a ConstraintLayout root with a BannerViewPager and an IndicatorView.
 * Both inflate overloads end in bind. bind finds banner_view and then indicator_view. It either
 * returns the three views together or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds bannerView and indicatorView as separate fields. Nothing in this class connects them.
 */
public final class HomeRvVideoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  public HomeRvVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvVideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed to the inflater only for LayoutParams. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.home_rv_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvVideoBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a layout with banner_view but no indicator_view leaves the block with id =
    // R.id.indicator_view, and the message names that id.
    missingId: {
      id = R.id.banner_view;
      // The assignment fixes the type, so a banner_view id on a view that is not a BannerViewPager
      // throws ClassCastException here.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root fails
      // with ClassCastException at this point.
      return new HomeRvVideoBannerBinding((ConstraintLayout) rootView, bannerView, indicatorView);
    }
    // The int id left by the break is turned into its resource name through the root's Resources
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
