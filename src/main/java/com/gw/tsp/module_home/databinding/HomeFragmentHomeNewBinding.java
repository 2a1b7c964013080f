package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is its ConstraintLayout root, which getRoot returns.
 */
public final class HomeFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeFragmentHomeNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
