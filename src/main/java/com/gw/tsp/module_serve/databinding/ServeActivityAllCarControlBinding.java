/*
 * Wraps the serve_activity_all_car_control layout and exposes its tab layout, title bar and
 * ViewPager2 as public fields over a ConstraintLayout root. inflate creates the tree and hands it
 * to bind. bind looks up four children in a fixed order, stops at the first absent one, and
 * reports it by resource name.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/**
 * 远控指令 activity
 */
public final class ServeActivityAllCarControlBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * constraintLayout4 is checked by bind and accepted here but not stored, so callers can reach it
   * only through rootView.
   */
  public ServeActivityAllCarControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root the constructor received, which bind obtains by casting the inflated view.
    return rootView;
  }

  @NonNull
  public static ServeActivityAllCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityAllCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout root itself, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.serve_activity_all_car_control, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The
      // single-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityAllCarControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and end at the first null. If tab_layout is absent, title_bar
      // and view_pager are never searched, and the error names tab_layout.
      id = R.id.constraint_layout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children have been found.
      return new ServeActivityAllCarControlBinding((ConstraintLayout) rootView, constraintLayout4, tabLayout, titleBar, viewPager);
    }
    // id holds the lookup that broke out of the block, so getResourceName yields that view's full
    // name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
