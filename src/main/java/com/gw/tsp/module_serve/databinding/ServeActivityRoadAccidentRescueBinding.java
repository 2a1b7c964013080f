package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityRoadAccidentRescueBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding for an included layout, and its views are reached through this
   * object.
   */
  @NonNull
  public final ServeItemRoadAccidentRescueInfoBinding includeRoadAccidentRescue;

  @NonNull
  public final TitleBar titleBar;

  /**
   * navigationImage sits between the included binding and titleBar in the argument list.
   */
  public ServeActivityRoadAccidentRescueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServeItemRoadAccidentRescueInfoBinding includeRoadAccidentRescue,
      @NonNull ImageView navigationImage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeRoadAccidentRescue = includeRoadAccidentRescue;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
