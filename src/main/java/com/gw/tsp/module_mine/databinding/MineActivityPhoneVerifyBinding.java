/*
 * Gives typed access to the views of the mine_activity_phone_verify layout: a code input, a title
 * bar and several text views. inflate builds the layout and hands its root to bind, which checks
 * each required id in order. bind then constructs the binding, or throws a NullPointerException
 * naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView submitText;

  /**
   * tvSendMsgCode, tvNext and tvContactCustomerService are second names for sendCodeText,
   * submitText and hintText. Each pair is one view object, so a change made through either name
   * shows on both.
   */
  @NonNull
  public final TextView tvSendMsgCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvContactCustomerService;

  /**
   * textView and divider must exist for bind to succeed, but no field keeps them.
   */
  public MineActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull TitleBar titleBar, @NonNull TextView hintText,
      @NonNull TextView sendCodeText, @NonNull TextView submitText, @NonNull TextView textView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.sendCodeText = sendCodeText;
    this.submitText = submitText;
    this.tvSendMsgCode = sendCodeText;
    this.tvNext = submitText;
    this.tvContactCustomerService = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.send_code_text;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new MineActivityPhoneVerifyBinding((ConstraintLayout) rootView, codeEdit, titleBar, hintText, sendCodeText, submitText, textView, divider);
    }
    // Converts the numeric id into its resource name, so the message says which view is absent,
    // for example one ending in :id/submit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
