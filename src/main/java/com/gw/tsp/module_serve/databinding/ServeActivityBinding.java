package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * getRoot returns the ConstraintLayout passed first, never the FrameLayout passed second.
   */
  public ServeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
