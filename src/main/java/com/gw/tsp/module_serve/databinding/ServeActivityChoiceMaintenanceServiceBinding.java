/*
 * Binds the serve_activity_choice_maintenance_service layout to a ConstraintLayout root. It
 * exposes the first-maintenance check box, the title bar, and the next, price and invalid-price
 * text views. bind requires eleven children in a fixed order and stops at the first absent one
 * with NullPointerException naming it. The other two check boxes, the LinearLayout, two text views
 * and the plain view are required but remain reachable only through rootView.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityChoiceMaintenanceServiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only one of the three check boxes that gets a field; check_box2 and check_box3 must still
   * exist for bind to succeed.
   */
  @NonNull
  public final CheckBox cbFirstMaintenance;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInvalid;

  /**
   * Five TextView arguments arrive as textView29, tvNext, tvPrice, tvPriceInvalid and textView.
   * The stored tvNext, tvPrice and tvPriceInvalid are the second to fourth of these. cbFirstMaintenance is
   * the first of three CheckBox arguments.
   */
  public ServeActivityChoiceMaintenanceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFirstMaintenance, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull LinearLayout linearLayout6,
      @NonNull TitleBar titleBar, @NonNull TextView textView29, @NonNull TextView tvNext,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceInvalid, @NonNull TextView textView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cbFirstMaintenance = cbFirstMaintenance;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvPriceInvalid = tvPriceInvalid;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed to the constructor by bind.
    return rootView;
  }

  @NonNull
  public static ServeActivityChoiceMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityChoiceMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.serve_activity_choice_maintenance_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityChoiceMaintenanceServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed top to bottom. For example, a missing tv_price leaves id at tv_price, so
      // tv_price_invalid, text_view and view2 are never searched.
      id = R.id.cb_first_maintenance;
      CheckBox cbFirstMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (cbFirstMaintenance == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      // linear_layout6 is required but passed on without being stored.
      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // text_view29 is found before tv_next. Both are TextViews, so their positions in the
      // constructor call below must stay in this order.
      id = R.id.text_view29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_invalid;
      TextView tvPriceInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInvalid == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // view2 is typed as plain View, so any view class under that id passes.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root cast requires a ConstraintLayout.
      return new ServeActivityChoiceMaintenanceServiceBinding((ConstraintLayout) rootView, cbFirstMaintenance, checkBox2, checkBox3, linearLayout6, titleBar, textView29, tvNext, tvPrice, tvPriceInvalid, textView, view2);
    }
    // getResourceName turns the id that broke the block into its full resource name for the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
