/*
 * Binds the views of the base_common_dialog layout, whose root must be a LinearLayout. inflate
 * builds the view tree, optionally attaches it and passes the root to bind. bind looks up the
 * divider line and the four dialog text views by ID and wraps them, with the root, in one
 * immutable holder. If any of the five views is absent, bind throws instead of returning a partial
 * binding.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.lib_common.R;

public final class BaseCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogNeg;

  @NonNull
  public final TextView tvDialogPos;

  @NonNull
  public final TextView tvDialogTitle;

  private BaseCommonDialogBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogNeg, @NonNull TextView tvDialogPos, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogNeg = tvDialogNeg;
    this.tvDialogPos = tvDialogPos;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters but returns the
    // inflated root rather than the parent, which is what bind needs. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id keeps the ID
    // that failed: if tv_dialog_neg is missing, line and tv_dialog_message are found, id is left
    // at R.id.tv_dialog_neg, and the message ends with its resource name.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_neg;
      TextView tvDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNeg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pos;
      TextView tvDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPos == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BaseCommonDialogBinding((LinearLayout) rootView, line, tvDialogMessage, tvDialogNeg, tvDialogPos, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
