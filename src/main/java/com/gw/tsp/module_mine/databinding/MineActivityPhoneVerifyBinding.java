package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding for the phone verification screen. Fields are final and set once by the
 * constructor, and getRoot returns the ConstraintLayout given there.
 */
public final class MineActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView submitText;

  public MineActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull TitleBar titleBar, @NonNull TextView hintText,
      @NonNull TextView sendCodeText, @NonNull TextView submitText, @NonNull TextView textView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.sendCodeText = sendCodeText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
