/*
 * Binds home_rv_video_one_image, whose ConstraintLayout root holds one RoundImageView. The
 * one-argument inflate calls the three-argument form, which inflates the layout, optionally
 * attaches it and passes the root to bind. bind looks up imageView and returns the binding, or
 * throws a NullPointerException naming that id when it is absent.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.module_serve.widget.RoundImageView;

/**
 * ConstraintLayout root with one RoundImageView, stored as imageView.
 */
public final class HomeRvVideoOneImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageView;

  public HomeRvVideoOneImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvVideoOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvVideoOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only lends LayoutParams. addView below attaches it and
    // throws when parent is null.
    View root = inflater.inflate(R.layout.home_rv_video_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvVideoOneImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one id is checked, so a break always leaves id = R.id.imageView and the message names
    // it.
    missingId: {
      id = R.id.imageView;
      // The assignment fixes the type, so an imageView id on a view that is not a RoundImageView
      // throws ClassCastException rather than breaking out.
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after the image was found.
      return new HomeRvVideoOneImageBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
