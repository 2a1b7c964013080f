/*
 * Binds home_item_rv_car_pic_right_large, a ConstraintLayout root with one large and two small
 * RoundImageViews. The one-argument inflate calls the three-argument form, which inflates the
 * layout, optionally attaches it and calls bind. bind finds iv_large_pic, iv_small_pic_top and
 * iv_small_pic_bottom in that order. It returns a binding only when all three exist.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.module_serve.widget.RoundImageView;

public final class HomeItemRvCarPicRightLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLargePic;

  /**
   * The fields are declared top before bottom, matching the constructor and the lookup order in
   * bind.
   */
  @NonNull
  public final RoundImageView ivSmallPicTop;

  @NonNull
  public final RoundImageView ivSmallPicBottom;

  /**
   * Takes ivLargePic, ivSmallPicTop, ivSmallPicBottom in that order. The left-large binding takes bottom
   * before top.
   */
  public HomeItemRvCarPicRightLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLargePic, @NonNull RoundImageView ivSmallPicTop,
      @NonNull RoundImageView ivSmallPicBottom) {
    this.rootView = rootView;
    this.ivLargePic = ivLargePic;
    this.ivSmallPicTop = ivSmallPicTop;
    this.ivSmallPicBottom = ivSmallPicBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRvCarPicRightLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRvCarPicRightLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends LayoutParams only. With attachToParent true, addView below throws on a null
    // parent.
    View root = inflater.inflate(R.layout.home_item_rv_car_pic_right_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRvCarPicRightLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id names the view being searched at each step, so the exception reports the first absent
    // one. Example: if iv_large_pic is found and iv_small_pic_top is not, the message names
    // iv_small_pic_top and the bottom image is never looked up.
    missingId: {
      id = R.id.iv_large_pic;
      RoundImageView ivLargePic = ViewBindings.findChildViewById(rootView, id);
      if (ivLargePic == null) {
        break missingId;
      }

      id = R.id.iv_small_pic_top;
      RoundImageView ivSmallPicTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPicTop == null) {
        break missingId;
      }

      id = R.id.iv_small_pic_bottom;
      RoundImageView ivSmallPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPicBottom == null) {
        break missingId;
      }

      // The arguments pass top before bottom to match the constructor. Reordering them would
      // compile, because both are RoundImageViews, yet would swap the two fields. A
      // non-ConstraintLayout root throws ClassCastException at this cast.
      return new HomeItemRvCarPicRightLargeBinding((ConstraintLayout) rootView, ivLargePic, ivSmallPicTop, ivSmallPicBottom);
    }
    // Only a break reaches this line. The resource name of the failing id is looked up through the
    // root's Resources and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
