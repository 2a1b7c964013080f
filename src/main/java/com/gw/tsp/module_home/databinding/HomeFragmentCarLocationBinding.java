/*
 * View binding for home_fragment_car_location, a layout with no children to look up. inflate
 * creates the layout, and bind just null-checks the root and wraps it as a ConstraintLayout, which
 * getRoot returns.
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

  @NonNull
  public static HomeFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_car_location, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCarLocationBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups other bindings use; its message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root class other than ConstraintLayout throws ClassCastException.
    return new HomeFragmentCarLocationBinding((ConstraintLayout) rootView);
  }
}
