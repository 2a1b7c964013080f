/*
 * Binds the cancel-account result layout login_cancel_account_result. inflate creates the layout
 * unattached, optionally adds it to parent, and passes it to bind. bind requires five child IDs
 * and throws a NullPointerException naming the first missing one. The binding keeps the root,
 * title bar, cancel-date text and goodbye text.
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

import com.hjq.bar.TitleBar;

public final class LoginCancelAccountResultBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvGoodbye;

  /**
   * ivResultIcon and tvResultMsg are accepted but not stored.
   */
  public LoginCancelAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancelDate, @NonNull TextView tvGoodbye,
      @NonNull TextView tvResultMsg) {
    this.rootView = rootView;
    this.tvGoodbye = tvGoodbye;
    this.titleBar = titleBar;
    this.tvCancelDate = tvCancelDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_cancel_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCancelAccountResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the missing view and
    // the throw after the block reports it.
    missingId: {
      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_goodbye;
      TextView tvGoodbye = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodbye == null) {
        break missingId;
      }

      // Required like the rest, though the constructor keeps no reference to it.
      id = R.id.tv_result_msg;
      TextView tvResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoginCancelAccountResultBinding((ConstraintLayout) rootView, ivResultIcon, titleBar, tvCancelDate, tvGoodbye, tvResultMsg);
    }
    // Example: if titleBar is missing, iv_result_icon passes, id holds R.id.titleBar, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
