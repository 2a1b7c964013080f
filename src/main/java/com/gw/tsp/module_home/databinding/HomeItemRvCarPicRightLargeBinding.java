package com.gw.tsp.module_home.databinding;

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
}
