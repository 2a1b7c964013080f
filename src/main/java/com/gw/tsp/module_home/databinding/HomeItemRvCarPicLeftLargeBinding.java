/*
 * Binds home_item_rv_car_pic_left_large, a ConstraintLayout root with one large and two small
 * RoundImageViews. Only a three-argument inflate exists. It inflates, optionally attaches, then
 * looks up the three ids inline and either builds the binding or throws naming the first missing
 * id. There is no bind method, so a view that already exists cannot be wrapped through this class.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_serve.widget.RoundImageView;
import com.gw.tsp.module_home.R;

public final class HomeItemRvCarPicLeftLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLargePic;

  @NonNull
  public final RoundImageView ivSmallPicBottom;

  @NonNull
  public final RoundImageView ivSmallPicTop;

  /**
   * The order is large, bottom, top, matching the lookups below. It differs from
   * HomeItemRvCarPicRightLargeBinding, which takes top before bottom.
   */
  public HomeItemRvCarPicLeftLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLargePic, @NonNull RoundImageView ivSmallPicBottom,
      @NonNull RoundImageView ivSmallPicTop) {
    this.rootView = rootView;
    this.ivLargePic = ivLargePic;
    this.ivSmallPicBottom = ivSmallPicBottom;
    this.ivSmallPicTop = ivSmallPicTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRvCarPicLeftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_rv_car_pic_left_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_large_pic;
      RoundImageView ivLargePic = ViewBindings.findChildViewById(root, id);
      if (ivLargePic == null) {
        break missingId;
      }

      // Example: if iv_small_pic_bottom is absent, id holds R.id.iv_small_pic_bottom at the break
      // and iv_small_pic_top is never searched.
      id = R.id.iv_small_pic_bottom;
      RoundImageView ivSmallPicBottom = ViewBindings.findChildViewById(root, id);
      if (ivSmallPicBottom == null) {
        break missingId;
      }

      id = R.id.iv_small_pic_top;
      RoundImageView ivSmallPicTop = ViewBindings.findChildViewById(root, id);
      if (ivSmallPicTop == null) {
        break missingId;
      }

      return new HomeItemRvCarPicLeftLargeBinding((ConstraintLayout) root, ivLargePic,
          ivSmallPicBottom, ivSmallPicTop);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
