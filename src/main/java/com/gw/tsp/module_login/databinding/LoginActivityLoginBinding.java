package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SeparatorPhoneEditView;

/**
 * Binding for the login screen; privacyAgreement is a nested binding of the included agreement
 * item.
 */
public final class LoginActivityLoginBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeparatorPhoneEditView phoneEditView;

  @NonNull
  public final LoginItemPrivacyAgreementBinding privacyAgreement;

  @NonNull
  public final ImageView scWechat;

  @NonNull
  public final ImageView smsLogIn;

  @NonNull
  public final TextView smsLogInText;

  /**
   * vLeftLine1, vRightLine1, tvThirdLabel, vLeftLine and vRightLine are accepted but not stored,
   * so callers cannot reach them.
   */
  public LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatorPhoneEditView phoneEditView,
      @NonNull LoginItemPrivacyAgreementBinding privacyAgreement, @NonNull ImageView scWechat,
      @NonNull ImageView smsLogIn, @NonNull ImageView vLeftLine1, @NonNull ImageView vRightLine1,
      @NonNull TextView smsLogInText, @NonNull TextView tvThirdLabel, @NonNull View vLeftLine,
      @NonNull View vRightLine) {
    this.rootView = rootView;
    this.phoneEditView = phoneEditView;
    this.privacyAgreement = privacyAgreement;
    this.scWechat = scWechat;
    this.smsLogIn = smsLogIn;
    this.smsLogInText = smsLogInText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
