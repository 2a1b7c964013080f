/*
 * Binds the SMS code login layout login_activity_login_msg_code. inflate creates the layout
 * without attaching it, optionally adds it to parent, and calls bind. bind requires seven child
 * IDs in a fixed order and throws a NullPointerException naming the first one absent. The finished
 * binding exposes the root plus four of those views.
 */
package com.gw.tsp.module_login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_login.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SplitEditText;

/**
 * Binding for the SMS code login screen, with the code entered in splitEditText.
 */
public final class LoginActivityLoginMsgCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SplitEditText splitEditText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSendMsgCode;

  /**
   * ivMsgCodeLogo, tvOneKeyLogin and vTopBg must exist for bind to succeed, but they are discarded
   * here, so no field reaches them.
   */
  public LoginActivityLoginMsgCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMsgCodeLogo,
      @NonNull SplitEditText splitEditText, @NonNull TextView tvTip,
      @NonNull TextView tvSendMsgCode, @NonNull TextView tvOneKeyLogin,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.splitEditText = splitEditText;
    this.tvTip = tvTip;
    this.tvSendMsgCode = tvSendMsgCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginMsgCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_login_msg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginMsgCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the lookup in progress, so a break carries the failing ID out to the error
    // below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_msg_code_logo;
      ImageView ivMsgCodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgCodeLogo == null) {
        break missingId;
      }

      id = R.id.split_edit_text;
      SplitEditText splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_code;
      TextView tvSendMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException follows.
      return new LoginActivityLoginMsgCodeBinding((ConstraintLayout) rootView, ivBack, ivMsgCodeLogo, splitEditText, tvTip, tvSendMsgCode, tvOneKeyLogin, vTopBg);
    }
    // Example: with tv_tip absent, the first three lookups pass, id stays R.id.tv_tip, and the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
