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
 * include is a nested binding for an included layout and carries its own root.
 */
public final class HomeActivityOrderinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HomeOrderInfoBinding include;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCarlocation;

  @NonNull
  public final TextView tvConfigdetails;

  /**
   * Three TextViews are passed in a row, so a swapped order still compiles; keep the parameter
   * order.
   */
  public HomeActivityOrderinfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HomeOrderInfoBinding include, @NonNull TitleBar titleBar,
      @NonNull TextView tvCarlocation, @NonNull TextView tvConfigdetails,
      @NonNull TextView tvOrderupdate) {
    this.rootLayout = rootLayout;
    this.include = include;
    this.titleBar = titleBar;
    this.tvCarlocation = tvCarlocation;
    this.tvConfigdetails = tvConfigdetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOrderinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HomeOrderInfoBinding binding_include = HomeOrderInfoBinding.bind(include);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_carlocation;
      TextView tvCarlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarlocation == null) {
        break missingId;
      }

      id = R.id.tv_configdetails;
      TextView tvConfigdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigdetails == null) {
        break missingId;
      }

      id = R.id.tv_orderupdate;
      TextView tvOrderupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderupdate == null) {
        break missingId;
      }

      return new HomeActivityOrderinfoBinding((RelativeLayout) rootView, binding_include, titleBar, tvCarlocation, tvConfigdetails, tvOrderupdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
