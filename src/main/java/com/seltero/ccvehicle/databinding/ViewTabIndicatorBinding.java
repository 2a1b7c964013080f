package com.seltero.ccvehicle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a tab indicator. The icon and text views are taken by the constructor, but only the
 * root is stored.
 */
public final class ViewTabIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTabIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labelIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
