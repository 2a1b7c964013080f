/*
 * Binds the serve_item_car_driving_report_empty layout and exposes no child views, so the binding
 * holds only its LinearLayout root. The inflate methods still add the root to a parent when asked
 * and then go through bind.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;

public final class ServeItemCarDrivingReportEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ServeItemCarDrivingReportEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeItemCarDrivingReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeItemCarDrivingReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root reaches bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.serve_item_car_driving_report_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeItemCarDrivingReportEmptyBinding bind(@NonNull View rootView) {
    // With no lookups there is no ID to report, so a null root is rejected by name instead. The
    // cast below then requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServeItemCarDrivingReportEmptyBinding((LinearLayout) rootView);
  }
}
