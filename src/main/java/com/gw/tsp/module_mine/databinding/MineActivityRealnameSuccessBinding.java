package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding for the real-name success screen. Fields are fixed at construction, and getRoot
 * returns the ConstraintLayout passed in.
 */
public final class MineActivityRealnameSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView messageText;

  public MineActivityRealnameSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView backHome, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backHome = backHome;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
