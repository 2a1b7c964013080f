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
 * Binding for the SMS code login screen, with the code entered in sEdtCode.
 */
public final class LoginActivityLoginMsgCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SplitEditText sEdtCode;

  @NonNull
  public final TextView tvAfterSplitPhoneNumber;

  @NonNull
  public final TextView tvInputPassword;

  /**
   * ivMsgCodeLogo, tvOneKeyLogin and vTopBg are accepted but not stored.
   */
  public LoginActivityLoginMsgCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMsgCodeLogo,
      @NonNull SplitEditText sEdtCode, @NonNull TextView tvAfterSplitPhoneNumber,
      @NonNull TextView tvInputPassword, @NonNull TextView tvOneKeyLogin,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sEdtCode = sEdtCode;
    this.tvAfterSplitPhoneNumber = tvAfterSplitPhoneNumber;
    this.tvInputPassword = tvInputPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginMsgCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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

      id = R.id.s_edt_code;
      SplitEditText sEdtCode = ViewBindings.findChildViewById(rootView, id);
      if (sEdtCode == null) {
        break missingId;
      }

      id = R.id.tv_after_split_phone_number;
      TextView tvAfterSplitPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSplitPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPassword == null) {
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

      return new LoginActivityLoginMsgCodeBinding((ConstraintLayout) rootView, ivBack, ivMsgCodeLogo, sEdtCode, tvAfterSplitPhoneNumber, tvInputPassword, tvOneKeyLogin, vTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
