package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class LoginCancelAccountResultBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelDate;

  /**
   * ivResultIcon, tvCancelResult and tvResultMsg are accepted but not stored.
   */
  public LoginCancelAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancelDate, @NonNull TextView tvCancelResult,
      @NonNull TextView tvResultMsg) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCancelDate = tvCancelDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
