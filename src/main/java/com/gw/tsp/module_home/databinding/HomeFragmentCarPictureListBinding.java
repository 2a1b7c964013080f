package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.module_home.widget.CarPictureRecyclerView;

/**
 * getRoot() returns rootView. recyclerView is the module's CarPictureRecyclerView widget.
 */
public final class HomeFragmentCarPictureListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarPictureRecyclerView recyclerView;

  public HomeFragmentCarPictureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarPictureRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
