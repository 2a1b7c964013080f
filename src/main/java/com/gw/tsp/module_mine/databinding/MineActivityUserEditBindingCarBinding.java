/*
 * Binds the mine_activity_user_edit_binding_car layout, rooted in a ConstraintLayout, to a title
 * bar, two text views and an inner ConstraintLayout. inflate hands the root to bind, which
 * requires five ids including the FrameLayout under R.id.v_dialog. The constructor keeps three of
 * the views under a second name each.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityUserEditBindingCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * tvNext, tvSubmit and viewEditBindingCar alias nameText, saveText and contentLayout. Each pair
   * is one view object.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  /**
   * viewEditBindingCar is the content_layout ConstraintLayout found below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout viewEditBindingCar;

  /**
   * vDialog must exist for bind to succeed, but no field keeps it.
   */
  public MineActivityUserEditBindingCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout vDialog, @NonNull TitleBar titleBar, @NonNull TextView nameText,
      @NonNull TextView saveText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.saveText = saveText;
    this.contentLayout = contentLayout;
    this.tvNext = nameText;
    this.tvSubmit = saveText;
    this.viewEditBindingCar = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUserEditBindingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserEditBindingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_user_edit_binding_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUserEditBindingCarBinding bind(@NonNull View rootView) {
    int id;
    // v_dialog is checked first, so its absence is reported before any other missing view.
    missingId: {
      id = R.id.v_dialog;
      FrameLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new MineActivityUserEditBindingCarBinding((ConstraintLayout) rootView, vDialog, titleBar, nameText, saveText, contentLayout);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
