package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityReplenishChangeEnergyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding for an included layout, and its views are reached through this
   * object.
   */
  @NonNull
  public final ServeItemChangeEnergyInfoBinding includeChangeEnergy;

  @NonNull
  public final TitleBar titleBar;

  /**
   * navigationImage and nestedScrollView sit between includeChangeEnergy and titleBar in the
   * argument list.
   */
  public ServeActivityReplenishChangeEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServeItemChangeEnergyInfoBinding includeChangeEnergy,
      @NonNull ImageView navigationImage,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeChangeEnergy = includeChangeEnergy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
