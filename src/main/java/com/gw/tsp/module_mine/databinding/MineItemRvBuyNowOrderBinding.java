/*
 * Inflates the mine_item_rv_buy_now_order layout and holds typed, non-null references to its root
 * LinearLayout and six TextViews, so callers can set their contents without their own lookups.
 * Both inflate overloads lead into bind, which looks up each required child by ID and builds the
 * instance only when every one is found; otherwise it throws. Every field is final, so an instance
 * never changes which views it points to. getRoot hands back the inflated root so it can be shown
 * or added to a container.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemRvBuyNowOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * Private, so every instance comes from bind and therefore holds views that have already been
   * checked for presence.
   */
  private MineItemRvBuyNowOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvCarType, @NonNull TextView tvCarColor, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvCarType = tvCarType;
    this.tvCarColor = tvCarColor;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvBuyNowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvBuyNowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the XML, but attachToRoot stays false here
    // because LayoutInflater would otherwise return parent instead of the inflated view. For the
    // same reason, attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.mine_item_rv_buy_now_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvBuyNowOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view. For example, if tv_car_type is absent, the three earlier finds succeed and the
    // exception names tv_car_type.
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new MineItemRvBuyNowOrderBinding((LinearLayout) rootView, tvOrderNo, tvOrderStatus, tvOrderTime, tvCarType, tvCarColor, tvOrderAmount);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
