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

/**
 * Three RoundImageViews, picOne to picThree, under a ConstraintLayout root. The constructor takes
 * them in that order.
 */
public final class HomeItemRvCarPicSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView picOne;

  @NonNull
  public final RoundImageView picTwo;

  @NonNull
  public final RoundImageView picThree;

  public HomeItemRvCarPicSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView picOne, @NonNull RoundImageView picTwo,
      @NonNull RoundImageView picThree) {
    this.rootView = rootView;
    this.picOne = picOne;
    this.picTwo = picTwo;
    this.picThree = picThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_rv_car_pic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pic_one;
      RoundImageView picOne = ViewBindings.findChildViewById(rootView, id);
      if (picOne == null) {
        break missingId;
      }

      id = R.id.pic_two;
      RoundImageView picTwo = ViewBindings.findChildViewById(rootView, id);
      if (picTwo == null) {
        break missingId;
      }

      id = R.id.pic_three;
      RoundImageView picThree = ViewBindings.findChildViewById(rootView, id);
      if (picThree == null) {
        break missingId;
      }

      return new HomeItemRvCarPicSmallBinding((ConstraintLayout) rootView, picOne, picTwo, picThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
