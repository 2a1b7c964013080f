/*
 * View binding for activity_splash that looks up no children, so inflate cannot fail on a missing
 * view id.
 */
package com.seltero.ccvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltero.ccvehicle.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so inflate is the only way to build one.
   */
  private ActivitySplashBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
  }
}
