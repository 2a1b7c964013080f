package com.gw.tsp.module_home.databinding;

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
}
