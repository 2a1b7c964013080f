/*
 * Wraps the LinearLayout root of the ota_wheel_picker_time layout, with no child views bound.
 * inflate builds the tree unattached, adds it to parent only when asked, and passes it to bind.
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

public final class OtaWheelPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OtaWheelPickerTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaWheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaWheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the new root while taking layout parameters from parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ota_wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaWheelPickerTimeBinding bind(@NonNull View rootView) {
    // bind looks up no children, so a null root is caught here rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OtaWheelPickerTimeBinding((LinearLayout) rootView);
  }
}
