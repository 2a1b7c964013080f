package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the single ConstraintLayout passed to the constructor.
 */
public final class HomeFragmentCarLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeFragmentCarLocationBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
