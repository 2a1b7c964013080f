/*
 * Binds the order-information block of the order details. inflate builds
 * mine_item_order_details_order_info, and bind requires four text views below a ConstraintLayout
 * root before storing all of them in final fields. A missing child raises a NullPointerException
 * naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemOrderDetailsOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * The parameter order puts tvOrderTitle before tvOrderTotalPrice, unlike the field declarations,
   * and bind passes them in that parameter order. A swapped call would still compile because both
   * are TextView.
   */
  public MineItemOrderDetailsOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderTotalPrice) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in the order number, status, title, total price. With status and total price
   * both missing, the message names tv_order_status.
   */
  @NonNull
  public static MineItemOrderDetailsOrderInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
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

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      // The cast requires the block's root to be a ConstraintLayout; otherwise a
      // ClassCastException follows the successful lookups.
      return new MineItemOrderDetailsOrderInfoBinding((ConstraintLayout) rootView, tvOrderNo,
          tvOrderStatus, tvOrderTitle, tvOrderTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineItemOrderDetailsOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the block is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDetailsOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the block root for bind; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_item_order_details_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
