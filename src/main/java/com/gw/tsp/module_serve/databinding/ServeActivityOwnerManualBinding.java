/*
 * Binds the serve_activity_owner_manual layout to a LinearLayout root, exposing a SliderLayout2 as
 * sl plus a tab layout, a title bar and a NoScrollViewPager. bind requires five children,
 * including frame_layout2, which the constructor does not keep. It uses the same lookup order and
 * failure rule as the drive-report binding, with SliderLayout2 in place of SliderLayout.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

  /**
   * Typed SliderLayout2; a view of another class under R.id.sl makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SliderLayout2 sl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The FrameLayout argument comes second, before sl, and viewPager comes last, after
   * titleBar. Callers must keep this order.
   */
  public ServeActivityOwnerManualBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull SliderLayout2 sl,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.sl = sl;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root received from bind.
    return rootView;
  }

  @NonNull
  public static ServeActivityOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, as bind requires.
    View root = inflater.inflate(R.layout.serve_activity_owner_manual, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityOwnerManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_layout2 only has to exist; the reference is dropped once the constructor returns.
      id = R.id.frame_layout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.sl;
      SliderLayout2 sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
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
      // The NoScrollViewPager cast happens on this assignment, so a plain pager under view_pager
      // throws ClassCastException.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types throw ClassCastException here.
      return new ServeActivityOwnerManualBinding((LinearLayout) rootView, frameLayout2, sl, tabLayout, titleBar, viewPager);
    }
    // id still holds the failed lookup, so the message names it, for example sl if the slider is
    // missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
