package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SplitEditText;

/**
 * Binding for the SMS code login screen, with the code entered in sEdtCode.
 */
public final class LoginActivityLoginMsgCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SplitEditText sEdtCode;

  @NonNull
  public final TextView tvAfterSplitPhoneNumber;

  @NonNull
  public final TextView tvInputPassword;

  /**
   * ivMsgCodeLogo, tvOneKeyLogin and vTopBg are accepted but not stored.
   */
  public LoginActivityLoginMsgCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMsgCodeLogo,
      @NonNull SplitEditText sEdtCode, @NonNull TextView tvAfterSplitPhoneNumber,
      @NonNull TextView tvInputPassword, @NonNull TextView tvOneKeyLogin,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sEdtCode = sEdtCode;
    this.tvAfterSplitPhoneNumber = tvAfterSplitPhoneNumber;
    this.tvInputPassword = tvInputPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
