/*
 * Binds one cancel-confirmation item. bind finds the icon, info text and title text under the
 * given root, in that order, and throws a NullPointerException naming the first missing ID. Only
 * the root and the two texts are kept, and no inflate method exists.
 */
package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_login.R;

public final class LoginItemCancelConfirmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  public LoginItemCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancleConfirm, @NonNull TextView infoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LoginActivityCancelAccountBinding calls this on each of its three item roots. Every search
   * covers only rootView's descendants, so the items can share the same child IDs.
   */
  @NonNull
  public static LoginItemCancelConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancle_confirm;
      ImageView ivCancleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivCancleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancle_confirm_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_cancle_confirm_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginItemCancelConfirmBinding((ConstraintLayout) rootView, ivCancleConfirm,
          infoText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
