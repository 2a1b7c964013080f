package com.seltero.ccvehicle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the car activity layout. Only the root is kept as a field.
 */
public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
  }

  /**
   * The root is the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
