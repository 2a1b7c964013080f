/*
 * Binds the sales-information block. inflate builds mine_item_order_details_sales_info, and bind
 * requires first_text, tv_sale, tv_sender and cl_info below a ConstraintLayout root. Three of the
 * six view fields are extra names for objects stored under other names. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MineItemOrderDetailsSalesInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView tvSalesName;

  @NonNull
  public final TextView tvSalesPhone;

  /**
   * firstText is accepted without a field. infoLayout is the same object as clInfo, tvSalesName as
   * tvSale and tvSalesPhone as tvSender, so the binding holds three distinct child views.
   */
  public MineItemOrderDetailsSalesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView tvSale, @NonNull TextView tvSender,
      @NonNull ConstraintLayout clInfo) {
    this.rootView = rootView;
    this.tvSale = tvSale;
    this.tvSender = tvSender;
    this.clInfo = clInfo;
    this.infoLayout = clInfo;
    this.tvSalesName = tvSale;
    this.tvSalesPhone = tvSender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderDetailsSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDetailsSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the block root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_order_details_sales_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderDetailsSalesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // cl_info is assigned to a ConstraintLayout variable, so a view of another type under that
      // id fails with a ClassCastException rather than the missing-view message.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      return new MineItemOrderDetailsSalesInfoBinding((ConstraintLayout) rootView, firstText, tvSale, tvSender, clInfo);
    }
    // With first_text absent the search stops immediately and that id is the one reported, even if
    // others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
