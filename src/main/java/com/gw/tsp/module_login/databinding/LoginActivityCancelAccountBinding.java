package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding for the cancel-account screen; the three cancel items are nested bindings of the confirm
 * item layout.
 */
public final class LoginActivityCancelAccountBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginItemCancelConfirmBinding firstCancelItem;

  @NonNull
  public final LoginItemCancelConfirmBinding secondCancelItem;

  @NonNull
  public final LoginItemCancelConfirmBinding thirdCancelItem;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancelAgreement;

  /**
   * Only views held in fields are reachable here; tvAlreadyUnderStand and tvNextStep are taken but
   * not stored.
   */
  public LoginActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginItemCancelConfirmBinding firstCancelItem,
      @NonNull LoginItemCancelConfirmBinding secondCancelItem,
      @NonNull LoginItemCancelConfirmBinding thirdCancelItem, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAlreadyUnderStand,
      @NonNull TextView tvCancelAgreement, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.firstCancelItem = firstCancelItem;
    this.secondCancelItem = secondCancelItem;
    this.thirdCancelItem = thirdCancelItem;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvCancelAgreement = tvCancelAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
