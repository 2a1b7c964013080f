package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding for the test drive order details screen. Order, shop and test-drive info are nested
 * bindings of included layouts, and their fields give access to the views inside each section.
 */
public final class MineActivityTestDriveOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MineItemOrderDetailsOrderInfoBinding orderInfo;

  @NonNull
  public final MineItemOrderDetailsShopInfoBinding shopInfo;

  @NonNull
  public final MineItemOrderDetailsTestDriveInfoBinding testDriveInfo;

  @NonNull
  public final TitleBar titleBar;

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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
