package com.gw.tsp.module_serve.databinding;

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
   * Binding for the fuel ranking screen; every field is fixed at construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Two ImageView parameters sit side by side, so a swapped argument still compiles but binds the
   * wrong icon.
   */
  public ActivityFuelRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView view,
      @NonNull ImageView backButton, @NonNull ImageView actionIcon,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionIcon = actionIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the ConstraintLayout passed in as rootView, never one of its children.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
