/*
 * View binding for activity_car. inflate inflates the layout, requires the fl child and wraps the
 * LinearLayout root.
 */
package com.seltero.ccvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltero.ccvehicle.R;

public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The fragment container is the layout's view fl, where CarActivity puts its fragment.
   */
  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until the view is attached
    // somewhere.
    View rootView = inflater.inflate(R.layout.activity_car, null, false);
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fl);
    if (fragmentContainer == null) {
      // Fails at once with the resource name of fl, rather than returning a binding without its
      // container.
      String missingId = rootView.getResources().getResourceName(R.id.fl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityCarBinding((LinearLayout) rootView, fragmentContainer);
  }
}
