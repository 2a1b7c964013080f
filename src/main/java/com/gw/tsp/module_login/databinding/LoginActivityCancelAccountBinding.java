package com.gw.tsp.module_login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_login.R;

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

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.first_cancel_item;
      View firstCancelItem = ViewBindings.findChildViewById(rootView, id);
      if (firstCancelItem == null) {
        break missingId;
      }
      LoginItemCancelConfirmBinding binding_firstCancelItem = LoginItemCancelConfirmBinding.bind(firstCancelItem);

      id = R.id.second_cancel_item;
      View secondCancelItem = ViewBindings.findChildViewById(rootView, id);
      if (secondCancelItem == null) {
        break missingId;
      }
      LoginItemCancelConfirmBinding binding_secondCancelItem = LoginItemCancelConfirmBinding.bind(secondCancelItem);

      id = R.id.third_cancel_item;
      View thirdCancelItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdCancelItem == null) {
        break missingId;
      }
      LoginItemCancelConfirmBinding binding_thirdCancelItem = LoginItemCancelConfirmBinding.bind(thirdCancelItem);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_already_under_stand;
      TextView tvAlreadyUnderStand = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUnderStand == null) {
        break missingId;
      }

      id = R.id.tv_cancel_agreement;
      TextView tvCancelAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAgreement == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new LoginActivityCancelAccountBinding((ConstraintLayout) rootView, binding_firstCancelItem, binding_secondCancelItem, binding_thirdCancelItem, titleBar, tvAgreement, tvAlreadyUnderStand, tvCancelAgreement, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
