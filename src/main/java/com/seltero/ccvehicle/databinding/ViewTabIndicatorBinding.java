/*
 * View binding for view_tab_indicator. inflate inflates the layout under parent and optionally
 * attaches the root. It then requires label_icon and text_view, and keeps only the
 * ConstraintLayout root.
 */
package com.seltero.ccvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltero.ccvehicle.R;

public final class ViewTabIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTabIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labelIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without adding the view;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.view_tab_indicator, parent, false);
    if (attachToParent) {
      // Attaching comes before the lookups, so if a required view is missing, the root is already
      // in parent when the exception is thrown.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(root, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws if the inflated root is not a ConstraintLayout.
      return new ViewTabIndicatorBinding((ConstraintLayout) root, labelIcon, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
