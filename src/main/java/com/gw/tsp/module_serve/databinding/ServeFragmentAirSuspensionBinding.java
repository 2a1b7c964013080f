package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeFragmentAirSuspensionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * This is a nested binding, and the included layout's views are reached through it.
   */
  @NonNull
  public final ServeLayoutCarControlBinding includeCarControl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * There are two ImageViews (image, then imageView3) and two RelativeLayouts (relativeLayout,
   * then relativeLayout2). Swapping either pair compiles but binds the other view.
   */
  public ServeFragmentAirSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout4, @NonNull ServeLayoutCarControlBinding includeCarControl,
      @NonNull ImageView image, @NonNull ImageView imageView3,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.includeCarControl = includeCarControl;
    this.imageView3 = imageView3;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
