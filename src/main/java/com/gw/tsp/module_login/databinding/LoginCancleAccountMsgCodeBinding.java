/*
 * Binds the cancel-account verification layout login_cancle_account_msg_code. inflate creates it
 * unattached, optionally adds it to parent, and calls bind. bind looks up six required child IDs
 * in order and throws a NullPointerException naming the first one absent. The binding then offers
 * the root, code entry, title bar, send-code text and phone number text.
 */
package com.gw.tsp.module_login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_login.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SplitEditText;
import com.hjq.bar.TitleBar;

/**
 * Binding for the cancel-account code screen, with the code entered in splitEditText.
 */
public final class LoginCancleAccountMsgCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SplitEditText splitEditText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendMsgCode;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * illegalAlertMsgLayout and tvWrong must be found by bind but are not kept, so no field reaches
   * them.
   */
  public LoginCancleAccountMsgCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout illegalAlertMsgLayout,
      @NonNull SplitEditText splitEditText, @NonNull TitleBar titleBar,
      @NonNull TextView tvSendMsgCode, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.splitEditText = splitEditText;
    this.titleBar = titleBar;
    this.tvSendMsgCode = tvSendMsgCode;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCancleAccountMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCancleAccountMsgCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root. Attaching happens by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_cancle_account_msg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCancleAccountMsgCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break carries the missing view's ID to the throw below.
    // Reaching the return skips the throw.
    missingId: {
      id = R.id.illegal_alert_msg_layout;
      LinearLayout illegalAlertMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (illegalAlertMsgLayout == null) {
        break missingId;
      }

      id = R.id.split_edit_text;
      SplitEditText splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_code;
      TextView tvSendMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LoginCancleAccountMsgCodeBinding((ConstraintLayout) rootView, illegalAlertMsgLayout, splitEditText, titleBar, tvSendMsgCode, tvPhoneNum, tvWrong);
    }
    // Example: if tv_phone_num is missing, the first four lookups pass, id holds
    // R.id.tv_phone_num, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
