package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * address is itself a binding object, so its views are reached through address and not through
 * this class.
 */
public final class HomeItemHomeShopInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeItemHomeShopAddressBinding address;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public HomeItemHomeShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HomeItemHomeShopAddressBinding address, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.address = address;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
