/*
 * Binds the mine_activity_set_safety_code layout, rooted in a ConstraintLayout, to a title bar and
 * two text views. inflate passes the root to bind, which requires four ids including the
 * SplitEditText under R.id.edit. That input has no field, so callers must find it through
 * getRoot().
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.gw.tsp.lib_common.widget.SplitEditText;
import com.hjq.bar.TitleBar;

public final class MineActivitySetSafetyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView hintText;

  /**
   * tvConfirm holds the TextView found under R.id.textView.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * The SplitEditText edit must exist for bind to succeed, but the constructor does not store it.
   */
  public MineActivitySetSafetyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitEditText edit, @NonNull TitleBar titleBar, @NonNull TextView hintText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.tvConfirm = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySetSafetyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetSafetyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_set_safety_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySetSafetyCodeBinding bind(@NonNull View rootView) {
    int id;
    // edit is checked first, so if it is missing the error names it even when other views are also
    // absent.
    missingId: {
      id = R.id.edit;
      SplitEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new MineActivitySetSafetyCodeBinding((ConstraintLayout) rootView, edit, titleBar, hintText, textView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
