/*
 * View binding for home_activity_preview_car_pic, a layout that needs no child lookups: bind only
 * checks the root for null and wraps it. getRoot returns that same ConstraintLayout, and both
 * inflate overloads route through bind.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeActivityPreviewCarPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeActivityPreviewCarPicBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityPreviewCarPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPreviewCarPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_preview_car_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPreviewCarPicBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure path: a null root throws NullPointerException
    // with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new HomeActivityPreviewCarPicBinding((ConstraintLayout) rootView);
  }
}
