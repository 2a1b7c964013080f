/*
 * Binds the serve_activity layout, whose ConstraintLayout root must contain an fl_serve
 * FrameLayout. bind checks that the frame is present, but the constructor keeps only the root, so
 * the frame is reached through rootView. Both inflate overloads finish in bind.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ServeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Because attachToRoot is false, the returned view is the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.serve_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, control leaves the labelled block and the
      // message names fl_serve.
      id = R.id.fl_serve;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ServeActivityBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
