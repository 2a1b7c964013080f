package com.gw.tsp.module_login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SplitEditText;
import com.hjq.bar.TitleBar;

/**
 * Binding for the cancel-account code screen, with the code entered in cancelMsgCodeEdtextview.
 */
public final class LoginCancleAccountMsgCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SplitEditText cancelMsgCodeEdtextview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToPhoneNumber;

  /**
   * illegalAlertMsgLayout and tvWrong are accepted but not stored.
   */
  public LoginCancleAccountMsgCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout illegalAlertMsgLayout,
      @NonNull SplitEditText cancelMsgCodeEdtextview, @NonNull TitleBar titleBar,
      @NonNull TextView tvToAddress, @NonNull TextView tvToPhoneNumber,
      @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.cancelMsgCodeEdtextview = cancelMsgCodeEdtextview;
    this.titleBar = titleBar;
    this.tvToAddress = tvToAddress;
    this.tvToPhoneNumber = tvToPhoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
