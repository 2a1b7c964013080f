package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the privacy agreement item: the agreement checkbox, its text and a ConstraintLayout
 * named view.
 */
public final class LoginItemPrivacyAgreementBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox scAgreementState;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Every argument is stored, so all four views stay reachable.
   */
  public LoginItemPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox scAgreementState, @NonNull TextView tvAgreementText,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.scAgreementState = scAgreementState;
    this.tvAgreementText = tvAgreementText;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
