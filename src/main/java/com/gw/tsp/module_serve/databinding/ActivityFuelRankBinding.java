/*
 * Inflates or binds the activity_fuel_rank layout and exposes its back icon, rank image, content
 * container, RecyclerView and SmartRefreshLayout as final fields. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order and throws on the first one
 * missing, naming it in the message. The root must be a ConstraintLayout because bind casts it.
 * Callers inflate or bind once and then read the fields, and getRoot hands back the root that bind
 * received.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Description: 油耗排行
 */
public final class ActivityFuelRankBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView imgRankText;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views in the same order that bind looks them up, and bind passes only views it has
   * already checked for null.
   */
  public ActivityFuelRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView view,
      @NonNull ImageView ivBack, @NonNull ImageView imgRankText,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.imgRankText = imgRankText;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_fuel_rank, parent, false);
    // The root is added to parent before bind runs, so if a required child is missing, the root is
    // already attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelRankBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break on null leaves
    // id naming the missing view, and the return inside runs only when all seven lookups succeed.
    missingId: {
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.img_rank_text;
      ImageView imgRankText = ViewBindings.findChildViewById(rootView, id);
      if (imgRankText == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFuelRankBinding((ConstraintLayout) rootView, view, ivBack, imgRankText, llContent, recyclerView, refreshLayout, layout);
    }
    // getResourceName returns the package:type/entry form, so an absent iv_back yields a message
    // ending in id/iv_back.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
