/*
 * Provides typed view references for the mine_item_rv_test_drive_order layout: a LinearLayout
 * root, six TextViews and one ImageView, iv_into. inflate builds the tree and hands it to bind,
 * which looks up the seven children in field order. The binding is constructed only once every one
 * is found. The first missing child ends binding with a NullPointerException naming that ID, so
 * partly bound instances never exist and no public field is null.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemRvTestDriveOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTestDriveCity;

  @NonNull
  public final TextView tvTestDriveName;

  @NonNull
  public final TextView tvTestDrivePhone;

  /**
   * All seven child views are passed by position, so this parameter order must match the call in
   * bind; swapping two TextView arguments would still compile but bind the wrong views.
   */
  private MineItemRvTestDriveOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull ImageView ivInto, @NonNull TextView tvCarType, @NonNull TextView tvTestDriveCity, @NonNull TextView tvTestDriveName, @NonNull TextView tvTestDrivePhone) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.ivInto = ivInto;
    this.tvCarType = tvCarType;
    this.tvTestDriveCity = tvTestDriveCity;
    this.tvTestDriveName = tvTestDriveName;
    this.tvTestDrivePhone = tvTestDrivePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvTestDriveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvTestDriveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the return value stays the inflated root, not
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_rv_test_drive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvTestDriveOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: in a layout lacking tv_test_drive_name, five lookups succeed and the sixth breaks
    // with id set to R.id.tv_test_drive_name; tv_test_drive_phone is never searched.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_test_drive_city;
      TextView tvTestDriveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveCity == null) {
        break missingId;
      }

      id = R.id.tv_test_drive_name;
      TextView tvTestDriveName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveName == null) {
        break missingId;
      }

      id = R.id.tv_test_drive_phone;
      TextView tvTestDrivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrivePhone == null) {
        break missingId;
      }

      return new MineItemRvTestDriveOrderBinding((LinearLayout) rootView, tvOrderNo, tvOrderStatus, ivInto, tvCarType, tvTestDriveCity, tvTestDriveName, tvTestDrivePhone);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
