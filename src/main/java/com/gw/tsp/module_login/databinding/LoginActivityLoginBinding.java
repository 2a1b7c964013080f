/*
 * Holds the login screen's views: the root ConstraintLayout, the phone entry field, the nested
 * privacy-agreement binding, the back and clear-phone images, and the send-message text. Only a
 * constructor builds it. No inflate or bind method is declared, so callers must gather every view
 * themselves.
 */
package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SeparatorPhoneEditView;

/**
 * Binding for the login screen; itemPrivacyAgreement is a nested binding of the included agreement
 * item.
 */
public final class LoginActivityLoginBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeparatorPhoneEditView editPhone;

  @NonNull
  public final LoginItemPrivacyAgreementBinding itemPrivacyAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * ivCzLogo, ivTopBg, tvWelcome, viewPhone and viewSplitLine are accepted but not stored,
   * so callers cannot reach them.
   */
  public LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatorPhoneEditView editPhone,
      @NonNull LoginItemPrivacyAgreementBinding itemPrivacyAgreement, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivCzLogo, @NonNull ImageView ivTopBg,
      @NonNull TextView tvSendMsg, @NonNull TextView tvWelcome, @NonNull View viewPhone,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed to the constructor as rootView.
    return rootView;
  }

}
