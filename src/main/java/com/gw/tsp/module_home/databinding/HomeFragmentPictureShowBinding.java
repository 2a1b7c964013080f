package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.simple.nsv.view.NiceStateLayout;

/**
 * Holds a ConstraintLayout root with a RecyclerView, a SmartRefreshLayout and a NiceStateLayout.
 * Every field is final and is set once.
 */
public final class HomeFragmentPictureShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NiceStateLayout niceStateLayout;

  /**
   * All four views must be non-null and are stored as passed. Nothing is looked up by id here.
   */
  public HomeFragmentPictureShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull NiceStateLayout niceStateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.niceStateLayout = niceStateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
