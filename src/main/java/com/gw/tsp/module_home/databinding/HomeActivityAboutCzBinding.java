/*
 * View binding for the home_activity_about_cz layout. inflate creates the view tree, and bind
 * looks up the banner, content frame, slider, tabs, title bar and view pager under the root,
 * throwing NullPointerException if any of them is absent. The root must be a LinearLayout because
 * bind casts it to one. getRoot returns that root, and the typed fields give callers direct access
 * to the children that were looked up, with no repeated findViewById calls.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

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

public final class HomeActivityAboutCzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final SliderLayout sl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AutoHeightViewPager viewPager;

  public HomeActivityAboutCzBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull FrameLayout contentLayout,
      @NonNull SliderLayout sl, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.sl = sl;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAboutCzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAboutCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so that layout parameters are generated for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_activity_about_cz, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAboutCzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The content frame is required like the other children and is passed to the constructor.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sl;
      SliderLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HomeActivityAboutCzBinding((LinearLayout) rootView, bannerView, contentLayout, sl, tabLayout, titleBar, viewPager);
    }
    // getResourceName yields the qualified name of the missing id, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
