package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityAirSuspensionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for an included layout. Reach its views through this object, not through
   * fields on this class.
   */
  @NonNull
  public final ServeLayoutCarControlBinding carControlLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * leftIcon and rightIcon are both ImageViews, so swapping them compiles but mirrors the icons on
   * screen.
   */
  public ServeActivityAirSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull ServeLayoutCarControlBinding carControlLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout rightLayout) {
    this.rootView = rootView;
    this.carControlLayout = carControlLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
