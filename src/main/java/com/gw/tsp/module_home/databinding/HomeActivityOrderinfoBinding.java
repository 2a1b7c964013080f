/*
 * View binding for home_activity_orderinfo with a RelativeLayout root. bind resolves an included
 * order-info view and wraps it in its own HomeOrderInfoBinding. It then finds the title bar and
 * the price, confirm and update text views, throwing NullPointerException that names the first
 * missing id.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * orderInfo is a nested binding for an included layout and carries its own root.
 */
public final class HomeActivityOrderinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HomeOrderInfoBinding orderInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderConfirm;

  public HomeActivityOrderinfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HomeOrderInfoBinding orderInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderConfirm,
      @NonNull TextView tvOrderupdate) {
    this.rootLayout = rootLayout;
    this.orderInfo = orderInfo;
    this.titleBar = titleBar;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderConfirm = tvOrderConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_orderinfo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOrderinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any break, control skips the constructor and falls to the code after this block, with id
    // set to the missing view.
    missingId: {
      id = R.id.order_info;
      // Looked up as a plain View because its contents are bound separately by the nested binding
      // class.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Called as soon as the included view is found, before titleBar and the text views are
      // looked up, so the nested binding is built first.
      HomeOrderInfoBinding binding_orderInfo = HomeOrderInfoBinding.bind(orderInfo);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_confirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      // tv_orderupdate must also be present, or bind fails with its name in the message.
      id = R.id.tv_orderupdate;
      TextView tvOrderupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderupdate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new HomeActivityOrderinfoBinding((RelativeLayout) rootView, binding_orderInfo, titleBar, tvOrderPrice, tvOrderConfirm, tvOrderupdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
