/*
 * Holds typed references into a LinearLayout view tree: two FrameLayouts, three nested bindings
 * for included car-data, demo and top-banner layouts, a ScrollView, a RelativeLayout and three
 * TextViews. The constructor takes twenty-one arguments and keeps eleven of them, the root
 * included. getRoot returns rootView.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gw.tsp.module_serve.widget.EnhancedProgressBar;

public final class ServeFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout carData;

  @NonNull
  public final FrameLayout demo;

  /**
   * includeCarData, includeDemo and includeTopCarBanner are bindings, not Views; carData and demo
   * are separate FrameLayout fields.
   */
  @NonNull
  public final ServeLayoutCarDataBinding includeCarData;

  @NonNull
  public final ServeLayoutDemoBinding includeDemo;

  @NonNull
  public final ServeItemCarBannerBinding includeTopCarBanner;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Of the five TextViews, only the first, third and fifth are stored, so shifting the list by one
   * changes which view textView3 and textView5 refer to. imageView, the four LinearLayouts,
   * progressBar, relativeLayout3 and runningWheelLottie are not stored.
   */
  public ServeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout carData,
      @NonNull FrameLayout demo, @NonNull ServeLayoutCarDataBinding includeCarData,
      @NonNull ServeLayoutDemoBinding includeDemo,
      @NonNull ServeItemCarBannerBinding includeTopCarBanner,
      @NonNull ScrollView scrollView4, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull EnhancedProgressBar progressBar, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull LottieAnimationView runningWheelLottie,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.carData = carData;
    this.demo = demo;
    this.includeCarData = includeCarData;
    this.includeDemo = includeDemo;
    this.includeTopCarBanner = includeTopCarBanner;
    this.scrollView4 = scrollView4;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed as the first constructor argument.
    return rootView;
  }
}
