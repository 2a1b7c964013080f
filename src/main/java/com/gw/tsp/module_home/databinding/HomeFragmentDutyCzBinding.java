package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the single LinearLayout passed to the constructor.
 */
public final class HomeFragmentDutyCzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public HomeFragmentDutyCzBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
