package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.AutoAdjustHeightImageView;
import com.hjq.bar.TitleBar;

/**
 * 车辆定位 activity
 */
public final class ServeActivityCarLocationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The second ConstraintLayout must not trade places with rootView, or getRoot returns it. The
   * five TextViews follow titleBar in order, textView32 through textView36.
   */
  public ServeActivityCarLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull AutoAdjustHeightImageView mapImage, @NonNull ImageView navigationImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout linearLayout9,
      @NonNull TitleBar titleBar, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  /**
   * Always the rootView given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
