/*
 * Binds home_item_home_shop_info, a LinearLayout root whose address child is wrapped in a nested
 * HomeItemHomeShopAddressBinding next to an ImageView and a TextView. inflate defers to bind. bind
 * checks four ids in order: address, icon_view, imageView and textView. It builds the binding only
 * when all four are present and otherwise throws naming the first one absent.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemHomeShopInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This nested binding is built from the child with id address. Its own bind has already run by
   * the time this object exists.
   */
  @NonNull
  public final HomeItemHomeShopAddressBinding address;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are positional, and iconView and imageView share a type, so passing them in swapped
   * order still compiles.
   */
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

  @NonNull
  public static HomeItemHomeShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides LayoutParams here. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_home_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeShopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested bind runs as soon as address is found, so any exception it throws propagates
      // before icon_view, imageView or textView are searched.
      HomeItemHomeShopAddressBinding binding_address = HomeItemHomeShopAddressBinding.bind(address);

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Example: a layout missing only textView passes the first three checks and leaves the block
      // with id = R.id.textView, so the message names textView. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new HomeItemHomeShopInfoBinding((LinearLayout) rootView, binding_address, iconView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
