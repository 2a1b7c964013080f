/*
 * Binds the mine_activity_power_attorney_tem layout, which holds an image and a title bar, to
 * typed fields. inflate defers to bind, which requires both ids before it constructs the binding.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityPowerAttorneyTemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The same ImageView as imageView, under a second name; both fields hold one object.
   */
  @NonNull
  public final ImageView ivTemplate;

  public MineActivityPowerAttorneyTemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.ivTemplate = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPowerAttorneyTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPowerAttorneyTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_power_attorney_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPowerAttorneyTemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order, imageView first, so if both are missing the error names
    // imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MineActivityPowerAttorneyTemBinding((ConstraintLayout) rootView, imageView, titleBar);
    }
    // id holds whichever lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
