/*
 * Binds the serve_activity_confirm_appointment layout to a LinearLayout root. It exposes the title
 * bar and five text views: appointment, estimated price, first maintenance, first-maintenance
 * price and invalid price. bind looks up thirty-one children in a fixed order (the title bar,
 * twenty-six text views and four plain views) and passes them all to the constructor. Besides the
 * root, the constructor stores only six of them. The first missing id ends binding with
 * NullPointerException naming that id.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * 确定预约窗口 activity
 */
public final class ServeActivityConfirmAppointmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Found under tv_appointment, the first TextView looked up, right after title_bar.
   */
  @NonNull
  public final TextView tvAppointment;

  /**
   * Found under tv_estimated_price, which sits between text_view19 and text_view21 in lookup
   * order.
   */
  @NonNull
  public final TextView tvEstimatedPrice;

  /**
   * tvFirstMaintenance and tvFirstMaintenancePrice come from two separate ids; each is matched
   * exactly, so one cannot stand in for the other.
   */
  @NonNull
  public final TextView tvFirstMaintenance;

  @NonNull
  public final TextView tvFirstMaintenancePrice;

  /**
   * Uses the same R.id.tv_price_invalid constant as the choice-maintenance binding, but the search
   * stays within this layout's own tree.
   */
  @NonNull
  public final TextView tvPriceInvalid;

  /**
   * The twenty-six TextView arguments follow the string order of their names: tvAppointment through
   * textView30, then textView5 through textView9. For example, tvEstimatedPrice is the eleventh TextView
   * argument and tvPriceInvalid the seventeenth. The four View arguments come last.
   */
  public ServeActivityConfirmAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAppointment, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tvEstimatedPrice,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvFirstMaintenance, @NonNull TextView tvFirstMaintenancePrice, @NonNull TextView tvPriceInvalid,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAppointment = tvAppointment;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvFirstMaintenance = tvFirstMaintenance;
    this.tvFirstMaintenancePrice = tvFirstMaintenancePrice;
    this.tvPriceInvalid = tvPriceInvalid;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ServeActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.serve_activity_confirm_appointment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityConfirmAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if text_view14 is absent, five lookups succeed before it, the error names
      // text_view14, and the remaining twenty-five lookups are skipped.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      // text_view11 to text_view19 are required, but the constructor stores none of them.
      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Stored as tvEstimatedPrice; the three text views found right after it are not kept.
      id = R.id.tv_estimated_price;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.text_view22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.text_view23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The three tv_ lookups here feed the last three stored fields. text_view27 to text_view30,
      // which follow, are not kept.
      id = R.id.tv_first_maintenance;
      TextView tvFirstMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_first_maintenance_price;
      TextView tvFirstMaintenancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMaintenancePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_invalid;
      TextView tvPriceInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInvalid == null) {
        break missingId;
      }

      id = R.id.text_view27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.text_view28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.text_view29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.text_view30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // text_view5 to text_view9 are searched after text_view30, so a missing text_view5 is
      // reported only once every higher-numbered one has been found.
      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // view3 to view6 are plain Views: any view class under these ids is accepted, and none is
      // retained.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // A positional call with twenty-six TextViews in a row. A swap among them compiles and
      // silently changes which view each stored field refers to.
      return new ServeActivityConfirmAppointmentBinding((LinearLayout) rootView, titleBar, tvAppointment, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, tvEstimatedPrice, textView21, textView22, textView23, tvFirstMaintenance, tvFirstMaintenancePrice, tvPriceInvalid, textView27, textView28, textView29, textView30, textView5, textView6, textView7, textView8, textView9, view3, view4, view5, view6);
    }
    // id names the first lookup that returned null; this is the only path that throws
    // NullPointerException from bind.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
