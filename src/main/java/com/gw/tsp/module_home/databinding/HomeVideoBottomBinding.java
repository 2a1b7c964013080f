/*
 * Binds home_video_bottom, a ConstraintLayout root with two TextViews. Both inflate overloads
 * inflate the layout, optionally attach it and call bind. bind looks up tv_appointment_drive
 * before tv_buy_now. It returns the binding when both exist and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two TextViews, tvAppointmentDrive and tvBuyNow, under a ConstraintLayout root. The constructor takes
 * them in that order.
 */
public final class HomeVideoBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppointmentDrive;

  @NonNull
  public final TextView tvBuyNow;

  public HomeVideoBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppointmentDrive,
      @NonNull TextView tvBuyNow) {
    this.rootView = rootView;
    this.tvAppointmentDrive = tvAppointmentDrive;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends LayoutParams only. With attachToParent true, addView below throws if parent is
    // null.
    View root = inflater.inflate(R.layout.home_video_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so a break leaves it naming the absent view. Example: if
    // tv_appointment_drive is missing, id is R.id.tv_appointment_drive and tv_buy_now is never
    // searched.
    missingId: {
      id = R.id.tv_appointment_drive;
      TextView tvAppointmentDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDrive == null) {
        break missingId;
      }

      // Reached only after tv_appointment_drive was found, so a failure here always reports
      // tv_buy_now.
      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile but exchange the two fields.
      // A non-ConstraintLayout root throws ClassCastException at the cast.
      return new HomeVideoBottomBinding((ConstraintLayout) rootView, tvAppointmentDrive, tvBuyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
