/*
 * Binds an order list row whose root is a LinearLayout. bind uses the root itself as the container
 * and requires iv_into, tv_des and tv_title below it. Three fields end up referring to the root
 * object. A missing child raises a NullPointerException naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemMyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout rootCopy;

  /**
   * bind passes the root as both rootView and llContainer, and rootCopy is set from llContainer,
   * so all three fields are one object. ivInto and tvDes have no fields.
   */
  public MineItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ImageView ivInto, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.rootCopy = llContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView and would not match it. A root that is not a LinearLayout fails here with a
      // ClassCastException before any lookup.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemMyOrderBinding(llContainer, llContainer, ivInto, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root that bind casts; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
