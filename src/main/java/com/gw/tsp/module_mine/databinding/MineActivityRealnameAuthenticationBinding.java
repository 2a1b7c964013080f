/*
 * Maps the views of the mine_activity_realname_authentication layout, rooted in a LinearLayout,
 * onto typed fields. These are an agreement check box, name and ID-number inputs of type
 * EditTextWithDel, a submit area and a title bar. bind looks up ten ids in order and fails on the
 * first one absent. The constructor then stores several of the views under two names each.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.gw.tsp.lib_common.widget.EditTextWithDel;
import com.hjq.bar.TitleBar;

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

  /**
   * editIdNum, editName, rlContent, tvAgreement, tvSubmit and cbAgreement alias idNumberEdit,
   * nameEdit, submitLayout, textView, submitText and agreeCheckBox. Each pair is one view object.
   */
  @NonNull
  public final EditTextWithDel editIdNum;

  @NonNull
  public final EditTextWithDel editName;

  /**
   * rlContent is the submit_layout RelativeLayout, not the content_layout LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * contentLayout, inputLayout and tipText must be present for bind to succeed, but no field keeps
   * them.
   */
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
    this.editIdNum = idNumberEdit;
    this.editName = nameEdit;
    this.rlContent = submitLayout;
    this.tvAgreement = textView;
    this.tvSubmit = submitText;
    this.cbAgreement = agreeCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mine_activity_realname_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRealnameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.id_number_edit;
      // findChildViewById is generic and infers EditTextWithDel from the variable. If the view
      // under this id has another type, the assignment throws ClassCastException instead of
      // yielding null.
      EditTextWithDel idNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditTextWithDel nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MineActivityRealnameAuthenticationBinding((LinearLayout) rootView, agreeCheckBox, idNumberEdit, nameEdit, contentLayout, inputLayout, submitLayout, titleBar, submitText, textView, tipText);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // :id/tip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
