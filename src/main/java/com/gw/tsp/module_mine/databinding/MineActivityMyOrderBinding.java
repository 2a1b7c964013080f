/*
 * Binds the mine_activity_my_order layout, which has two included order items, each wrapped in its
 * own MineItemMyOrderBinding. inflate builds the view tree and calls bind. bind looks up five ids
 * in order, wraps each include as soon as it is found, and throws NullPointerException naming the
 * first id that is absent. Each of the two nested bindings is exposed under two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 我的订单
 */
public final class MineActivityMyOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MineItemMyOrderBinding buynowOrderItem;

    @NonNull
    public final MineItemMyOrderBinding historyOrderItem;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Same nested binding object as buynowOrderItem.
     */
    @NonNull
    public final MineItemMyOrderBinding itemBuyNowOrder;

    /**
     * Same nested binding object as historyOrderItem, found by R.id.history_order_item.
     */
    @NonNull
    public final MineItemMyOrderBinding itemTestDriveOrder;

    /**
     * Arguments follow bind's lookup order, and the two order items arrive already wrapped.
     */
    public MineActivityMyOrderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MineItemMyOrderBinding buynowOrderItem,
        @NonNull MineItemMyOrderBinding historyOrderItem,
        @NonNull TitleBar titleBar,
        @NonNull View viewLineHorizontal,
        @NonNull View viewLineVertical
    ) {
        this.rootView = rootView;
        this.buynowOrderItem = buynowOrderItem;
        this.historyOrderItem = historyOrderItem;
        this.titleBar = titleBar;
        this.itemBuyNowOrder = buynowOrderItem;
        this.itemTestDriveOrder = historyOrderItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.mine_activity_my_order, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out with that id.
    missingId: {
      id = R.id.buynow_order_item;
      View buynowOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (buynowOrderItem == null) {
        break missingId;
      }
      // The nested bind runs before history_order_item is looked up; if it throws, the exception
      // passes through and later ids are not checked.
      MineItemMyOrderBinding binding_buynowOrderItem = MineItemMyOrderBinding.bind(buynowOrderItem);

      id = R.id.history_order_item;
      View historyOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderItem == null) {
        break missingId;
      }
      MineItemMyOrderBinding binding_historyOrderItem = MineItemMyOrderBinding.bind(historyOrderItem);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The two line views are looked up as plain View, and only their presence is required.
      id = R.id.view_line_horizontal;
      View viewLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorizontal == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MineActivityMyOrderBinding((ConstraintLayout) rootView, binding_buynowOrderItem, binding_historyOrderItem, titleBar, viewLineHorizontal, viewLineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
