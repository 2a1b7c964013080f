package com.gw.tsp.module_home.databinding;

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
}
