package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is a LinearLayout root rather than a ConstraintLayout.
 */
public final class HomeFragmentIntroduceCzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeFragmentIntroduceCzBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
