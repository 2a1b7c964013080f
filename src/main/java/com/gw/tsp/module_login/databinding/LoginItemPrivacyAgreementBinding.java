/*
 * Holds the privacy-agreement item's root, checkbox, agreement text and a second ConstraintLayout
 * named view. Only a constructor builds it, and it stores every argument.
 */
package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginItemPrivacyAgreementBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacyAgreement;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Kept apart from rootView, and the constructor does not check whether the two are distinct.
   */
  @NonNull
  public final ConstraintLayout view;

  public LoginItemPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull TextView tvPrivacyAgreement,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
