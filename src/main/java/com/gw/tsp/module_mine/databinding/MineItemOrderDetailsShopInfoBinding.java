/*
 * Binds the shop-info item layout, rooted in a ConstraintLayout, to three TextViews for shop info,
 * sales name and sales phone. The inflate overloads inflate
 * R.layout.mine_item_order_details_shop_info and pass the root to bind. bind requires all three
 * ids and throws on the first one absent.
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

public final class MineItemOrderDetailsShopInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvSalesName;

  @NonNull
  public final TextView tvSalesPhone;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private MineItemOrderDetailsShopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShopInfo, @NonNull TextView tvSalesName, @NonNull TextView tvSalesPhone) {
    this.rootView = rootView;
    this.tvShopInfo = tvShopInfo;
    this.tvSalesName = tvSalesName;
    this.tvSalesPhone = tvSalesPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderDetailsShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDetailsShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView attaches when asked and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.mine_item_order_details_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderDetailsShopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id set before each lookup survives the break, so the message names the absent view. For
    // example, a missing tv_sales_name leaves id at R.id.tv_sales_name, and tv_sales_phone is
    // never looked up.
    missingId: {
      id = R.id.tv_shop_info;
      TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      id = R.id.tv_sales_name;
      TextView tvSalesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesName == null) {
        break missingId;
      }

      id = R.id.tv_sales_phone;
      TextView tvSalesPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MineItemOrderDetailsShopInfoBinding((ConstraintLayout) rootView, tvShopInfo, tvSalesName, tvSalesPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
