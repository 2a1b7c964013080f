package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.EditTextWithDel;
import com.hjq.bar.TitleBar;

/**
 * View binding for the real-name authentication screen. The root is a LinearLayout, not a
 * ConstraintLayout, so any cast of getRoot must match. The name and ID number inputs are
 * EditTextWithDel rather than plain EditText.
 */
public final class MineActivityRealnameAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditTextWithDel idNumberEdit;

  @NonNull
  public final EditTextWithDel nameEdit;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textView;

  public MineActivityRealnameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull EditTextWithDel idNumberEdit,
      @NonNull EditTextWithDel nameEdit, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout submitLayout,
      @NonNull TitleBar titleBar, @NonNull TextView submitText, @NonNull TextView textView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.idNumberEdit = idNumberEdit;
    this.nameEdit = nameEdit;
    this.submitLayout = submitLayout;
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
