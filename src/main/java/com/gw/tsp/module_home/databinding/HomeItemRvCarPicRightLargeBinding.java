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

import com.gw.tsp.lib_common.widget.RoundImageView;

public final class HomeItemRvCarPicRightLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView largePic;

  @NonNull
  public final RoundImageView smallPicTop;

  @NonNull
  public final RoundImageView smallPicBottom;

  /**
   * Takes largePic, smallPicTop, smallPicBottom in that order. The left-large binding takes bottom
   * before top.
   */
  public HomeItemRvCarPicRightLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView largePic, @NonNull RoundImageView smallPicTop,
      @NonNull RoundImageView smallPicBottom) {
    this.rootView = rootView;
    this.largePic = largePic;
    this.smallPicTop = smallPicTop;
    this.smallPicBottom = smallPicBottom;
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
    missingId: {
      id = R.id.large_pic;
      RoundImageView largePic = ViewBindings.findChildViewById(rootView, id);
      if (largePic == null) {
        break missingId;
      }

      id = R.id.small_pic_top;
      RoundImageView smallPicTop = ViewBindings.findChildViewById(rootView, id);
      if (smallPicTop == null) {
        break missingId;
      }

      id = R.id.small_pic_bottom;
      RoundImageView smallPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (smallPicBottom == null) {
        break missingId;
      }

      return new HomeItemRvCarPicRightLargeBinding((ConstraintLayout) rootView, largePic, smallPicTop, smallPicBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
