package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @Description: 服务站
 */
public final class ActivityServiceStationBinding implements ViewBinding {
  /**
   * View references for the service station screen. It is built only through this constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Two RelativeLayout parameters sit close together, so a swap compiles without error. Pass them
   * in the declared order.
   */
  public ActivityServiceStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
