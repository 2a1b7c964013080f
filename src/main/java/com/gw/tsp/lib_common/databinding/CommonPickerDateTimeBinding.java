/*
 * Binds the common_picker_date_time layout: a LinearLayout root with a DateWheelLayout and cancel,
 * long-time and submit text views. inflate builds the tree unattached, adds it to parent on
 * request and passes it to bind. bind finds all four views by ID, and if any one is missing it
 * throws instead of returning a partial binding.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.gw.tsp.lib_common.R;

public final class CommonPickerDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvSubmit;

  private CommonPickerDateTimeBinding(@NonNull LinearLayout rootView, @NonNull DateWheelLayout dateWheelLayout, @NonNull TextView tvCancel, @NonNull TextView tvLongTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
    this.tvCancel = tvCancel;
    this.tvLongTime = tvLongTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root while still applying parent's layout
    // parameters. attachToParent true then adds it by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.common_picker_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPickerDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: dateWheelLayout, tv_cancel, tv_long_time, tv_submit. If tv_long_time
    // is absent, the first two succeed, id stays R.id.tv_long_time, and the message ends with that
    // resource name.
    missingId: {
      id = R.id.dateWheelLayout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonPickerDateTimeBinding((LinearLayout) rootView, dateWheelLayout, tvCancel, tvLongTime, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
