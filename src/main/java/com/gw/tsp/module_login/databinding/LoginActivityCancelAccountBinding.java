/*
 * Binds the cancel-account screen from login_activity_cancel_account. inflate creates the layout
 * detached, optionally adds it to parent, and hands it to bind. bind finds each required child by
 * ID in a fixed order, wraps the three included confirm items with
 * LoginItemCancelConfirmBinding.bind, and builds the binding. The first ID not found ends the
 * search and throws a NullPointerException naming that resource.
 */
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

public final class LoginActivityCancelAccountBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginItemCancelConfirmBinding itemConfirm1;

  @NonNull
  public final LoginItemCancelConfirmBinding itemConfirm2;

  @NonNull
  public final LoginItemCancelConfirmBinding itemConfirm3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancleCheck;

  @NonNull
  public final TextView tvApplyCancle;

  /**
   * Only views held in fields are reachable here; tvAlreadyUnderStand is taken but
   * not stored.
   */
  public LoginActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginItemCancelConfirmBinding itemConfirm1,
      @NonNull LoginItemCancelConfirmBinding itemConfirm2,
      @NonNull LoginItemCancelConfirmBinding itemConfirm3, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAlreadyUnderStand,
      @NonNull TextView tvCancleCheck, @NonNull TextView tvApplyCancle) {
    this.rootView = rootView;
    this.tvApplyCancle = tvApplyCancle;
    this.itemConfirm1 = itemConfirm1;
    this.itemConfirm2 = itemConfirm2;
    this.itemConfirm3 = itemConfirm3;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvCancleCheck = tvCancleCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root, which bind
    // needs, and attaching is done by hand below. A true attachToParent needs a non-null parent.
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
    // Each step writes its resource ID to id before the lookup, so when break leaves the block
    // early the code after it knows which view was missing. A complete pass returns and never
    // reaches the throw.
    missingId: {
      id = R.id.item_confirm1;
      View itemConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirm1 == null) {
        break missingId;
      }
      // The included item is bound at once, so a child missing inside it throws from
      // LoginItemCancelConfirmBinding.bind before later IDs here are checked.
      LoginItemCancelConfirmBinding binding_itemConfirm1 = LoginItemCancelConfirmBinding.bind(itemConfirm1);

      id = R.id.item_confirm2;
      View itemConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirm2 == null) {
        break missingId;
      }
      LoginItemCancelConfirmBinding binding_itemConfirm2 = LoginItemCancelConfirmBinding.bind(itemConfirm2);

      id = R.id.item_confirm3;
      View itemConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirm3 == null) {
        break missingId;
      }
      LoginItemCancelConfirmBinding binding_itemConfirm3 = LoginItemCancelConfirmBinding.bind(itemConfirm3);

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

      // Required like every other lookup, so a layout lacking tv_already_under_stand fails to
      // bind.
      id = R.id.tv_already_under_stand;
      TextView tvAlreadyUnderStand = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUnderStand == null) {
        break missingId;
      }

      id = R.id.tv_cancle_check;
      TextView tvCancleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleCheck == null) {
        break missingId;
      }

      id = R.id.tv_apply_cancle;
      TextView tvApplyCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new LoginActivityCancelAccountBinding((ConstraintLayout) rootView, binding_itemConfirm1, binding_itemConfirm2, binding_itemConfirm3, titleBar, tvAgreement, tvAlreadyUnderStand, tvCancleCheck, tvApplyCancle);
    }
    // Example: if tv_agreement is missing, id holds R.id.tv_agreement and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
