/*
 * Binds the reserve-info item layout, rooted in a ConstraintLayout, to four TextViews for agency,
 * buyer name, buyer phone and enterprise name. The inflate overloads inflate
 * R.layout.mine_item_order_details_reserve_info and pass the root to bind. bind checks the four
 * ids in order and throws on the first one absent.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemOrderDetailsReserveInfoBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerPhone;

  @NonNull
  public final TextView tvEnterpriseName;

  /**
   * Private; only bind constructs this, after all four lookups succeed.
   */
  private MineItemOrderDetailsReserveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgency, @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerPhone, @NonNull TextView tvEnterpriseName) {
    this.rootView = rootView;
    this.tvAgency = tvAgency;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerPhone = tvBuyerPhone;
    this.tvEnterpriseName = tvEnterpriseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderDetailsReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDetailsReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true flag triggers addView, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.mine_item_order_details_reserve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderDetailsReserveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so a break leaves the absent view's id. For example, a layout
    // without tv_buyer_phone exits here with id equal to R.id.tv_buyer_phone, and
    // tv_enterprise_name is never searched for.
    missingId: {
      id = R.id.tv_agency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyer_phone;
      TextView tvBuyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerPhone == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new MineItemOrderDetailsReserveInfoBinding((ConstraintLayout) rootView, tvAgency, tvBuyerName, tvBuyerPhone, tvEnterpriseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
