package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns rootLayout, the ConstraintLayout passed first.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
