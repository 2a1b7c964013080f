/*
 * Wraps the LinearLayout root of the common_pop_city_picker layout, which has no child views to
 * find. inflate creates the tree unattached, adds it to parent only when asked, and bind wraps the
 * resulting root.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.R;

public final class CommonPopCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonPopCityPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false returns the inflated root rather than parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_pop_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopCityPickerBinding bind(@NonNull View rootView) {
    // Since bind looks up no children, this check is what turns a null root into a clear
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonPopCityPickerBinding((LinearLayout) rootView);
  }
}
