/*
 * Binds the mine_activity_order_details layout. inflate builds it and calls bind. bind finds
 * cardView, order_info, test_bg and titleBar in that order, and wraps the order_info include in a
 * MineItemOrderDetailsOrderInfoBinding as soon as it is found. A null lookup throws
 * NullPointerException naming the id. The binding's fields are the LinearLayout root and the
 * TitleBar.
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
public final class MineActivityOrderDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters mirror bind's lookup order, with order_info already wrapped in its nested
     * binding.
     */
    public MineActivityOrderDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull CardView cardView,
        @NonNull MineItemOrderDetailsOrderInfoBinding orderInfo,
        @NonNull ImageView testBg,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.mine_activity_order_details, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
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
      // If the nested bind throws, the exception passes through and test_bg and titleBar are never
      // looked up.
      MineItemOrderDetailsOrderInfoBinding binding_orderInfo = MineItemOrderDetailsOrderInfoBinding.bind(orderInfo);

      id = R.id.test_bg;
      ImageView testBg = ViewBindings.findChildViewById(rootView, id);
      if (testBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MineActivityOrderDetailsBinding((LinearLayout) rootView, cardView, binding_orderInfo, testBg, titleBar);
    }
    // Example: if test_bg is absent, the message ends in id/test_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
