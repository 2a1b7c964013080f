/*
 * Binds the mine_activity_buy_now_order_details layout, which embeds four included sections, each
 * wrapped in its own nested binding. inflate builds the view tree and calls bind. bind finds each
 * view by id in a fixed order, and for each of the four includes it hands the found view to that
 * section's bind before moving on. A null lookup ends the sequence with a NullPointerException
 * naming the id, and any exception from a nested bind passes through unchanged. The four nested
 * bindings and the image view are each exposed under two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 订单详情
 */
public final class MineActivityBuyNowOrderDetailsBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MineItemOrderDetailsOrderInfoBinding orderInfo;

    @NonNull
    public final MineItemOrderDetailsReserveInfoBinding reserveInfo;

    @NonNull
    public final MineItemOrderDetailsSalesInfoBinding salesInfo;

    @NonNull
    public final MineItemOrderDetailsTestDriveInfoBinding testDriveInfo;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * This field and the next three repeat orderInfo, reserveInfo, salesInfo and testDriveInfo in
     * that order, so each pair of fields reads one nested binding object.
     */
    @NonNull
    public final MineItemOrderDetailsOrderInfoBinding itemOrderInfo;

    @NonNull
    public final MineItemOrderDetailsReserveInfoBinding itemReserveInfo;

    @NonNull
    public final MineItemOrderDetailsSalesInfoBinding itemSalesInfo;

    @NonNull
    public final MineItemOrderDetailsTestDriveInfoBinding itemTestDriveInfo;

    /**
     * Same ImageView as imageView, which bind found by R.id.imageView.
     */
    @NonNull
    public final ImageView ivCarImg;

    /**
     * Parameters follow bind's lookup order; the four sections arrive as nested bindings rather
     * than as raw views.
     */
    public MineActivityBuyNowOrderDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull CardView cardView,
        @NonNull MineItemOrderDetailsOrderInfoBinding orderInfo,
        @NonNull MineItemOrderDetailsReserveInfoBinding reserveInfo,
        @NonNull MineItemOrderDetailsSalesInfoBinding salesInfo,
        @NonNull MineItemOrderDetailsTestDriveInfoBinding testDriveInfo,
        @NonNull ImageView imageView,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.orderInfo = orderInfo;
        this.reserveInfo = reserveInfo;
        this.salesInfo = salesInfo;
        this.testDriveInfo = testDriveInfo;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.itemOrderInfo = orderInfo;
        this.itemReserveInfo = reserveInfo;
        this.itemSalesInfo = salesInfo;
        this.itemTestDriveInfo = testDriveInfo;
        this.ivCarImg = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityBuyNowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBuyNowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.mine_activity_buy_now_order_details, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs,
    // so if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBuyNowOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path after the block can name it.
    int id;
    // Each step either continues or breaks out. The return is reached only when all seven lookups
    // and all four nested binds succeed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.order_info;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // The nested bind runs right away, so if it throws, reserve_info and every later id are
      // never looked up.
      MineItemOrderDetailsOrderInfoBinding binding_orderInfo = MineItemOrderDetailsOrderInfoBinding.bind(orderInfo);

      id = R.id.reserve_info;
      View reserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfo == null) {
        break missingId;
      }
      MineItemOrderDetailsReserveInfoBinding binding_reserveInfo = MineItemOrderDetailsReserveInfoBinding.bind(reserveInfo);

      id = R.id.sales_info;
      View salesInfo = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo == null) {
        break missingId;
      }
      MineItemOrderDetailsSalesInfoBinding binding_salesInfo = MineItemOrderDetailsSalesInfoBinding.bind(salesInfo);

      id = R.id.test_drive_info;
      View testDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (testDriveInfo == null) {
        break missingId;
      }
      // This is the last nested section; after it, only imageView and titleBar remain to check.
      MineItemOrderDetailsTestDriveInfoBinding binding_testDriveInfo = MineItemOrderDetailsTestDriveInfoBinding.bind(testDriveInfo);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MineActivityBuyNowOrderDetailsBinding((LinearLayout) rootView, cardView, binding_orderInfo, binding_reserveInfo, binding_salesInfo, binding_testDriveInfo, imageView, titleBar);
    }
    // Example: if sales_info is absent, order_info and reserve_info are bound, the break skips the
    // rest, and the message ends in id/sales_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
