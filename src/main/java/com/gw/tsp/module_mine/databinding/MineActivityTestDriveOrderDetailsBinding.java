/*
 * Binds the mine_activity_test_drive_order_details layout, rooted in a ConstraintLayout. It holds
 * a title bar and three included sections, each wrapped in its own nested binding. inflate hands
 * the root to bind. bind finds each include as a plain View and passes it to that section's bind,
 * then builds this binding from the results. A missing top-level id throws here, and a failure
 * inside a nested bind propagates out unchanged.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityTestDriveOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested bindings for the three included sections, built by each section class's bind from the
   * views under order_info, shop_info and test_drive_info.
   */
  @NonNull
  public final MineItemOrderDetailsOrderInfoBinding orderInfo;

  @NonNull
  public final MineItemOrderDetailsShopInfoBinding shopInfo;

  @NonNull
  public final MineItemOrderDetailsTestDriveInfoBinding testDriveInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * itemOrderInfo, itemShopInfo and itemTestDriveInfo are the same binding objects as orderInfo,
   * shopInfo and testDriveInfo.
   */
  @NonNull
  public final MineItemOrderDetailsOrderInfoBinding itemOrderInfo;

  @NonNull
  public final MineItemOrderDetailsShopInfoBinding itemShopInfo;

  @NonNull
  public final MineItemOrderDetailsTestDriveInfoBinding itemTestDriveInfo;

  /**
   * cardView and testImg must be present for bind to succeed, but the constructor keeps no field
   * for either.
   */
  public MineActivityTestDriveOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull MineItemOrderDetailsOrderInfoBinding orderInfo,
      @NonNull MineItemOrderDetailsShopInfoBinding shopInfo,
      @NonNull MineItemOrderDetailsTestDriveInfoBinding testDriveInfo,
      @NonNull ImageView testImg, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.orderInfo = orderInfo;
    this.shopInfo = shopInfo;
    this.testDriveInfo = testDriveInfo;
    this.titleBar = titleBar;
    this.itemOrderInfo = orderInfo;
    this.itemShopInfo = shopInfo;
    this.itemTestDriveInfo = testDriveInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTestDriveOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTestDriveOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_activity_test_drive_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTestDriveOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.order_info;
      // Found as a plain View. A null here breaks out before the nested bind runs, so the error
      // names order_info.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything the nested bind throws leaves this bind as
      // is.
      MineItemOrderDetailsOrderInfoBinding binding_orderInfo = MineItemOrderDetailsOrderInfoBinding.bind(orderInfo);

      id = R.id.shop_info;
      View shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }
      MineItemOrderDetailsShopInfoBinding binding_shopInfo = MineItemOrderDetailsShopInfoBinding.bind(shopInfo);

      id = R.id.test_drive_info;
      View testDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (testDriveInfo == null) {
        break missingId;
      }
      MineItemOrderDetailsTestDriveInfoBinding binding_testDriveInfo = MineItemOrderDetailsTestDriveInfoBinding.bind(testDriveInfo);

      id = R.id.test_img;
      ImageView testImg = ViewBindings.findChildViewById(rootView, id);
      if (testImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new MineActivityTestDriveOrderDetailsBinding((ConstraintLayout) rootView, cardView, binding_orderInfo, binding_shopInfo, binding_testDriveInfo, testImg, titleBar);
    }
    // Reports the missing top-level id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
