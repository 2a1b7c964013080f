/*
 * View binding for home_fragment_duty_cz, a layout with no child views to resolve: bind
 * null-checks the root and wraps it as a LinearLayout, and getRoot returns it. Both inflate
 * overloads finish in bind.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static HomeFragmentDutyCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDutyCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_duty_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDutyCzBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new HomeFragmentDutyCzBinding((LinearLayout) rootView);
  }
}
