/*
 * Binds home_rv_video_image through a single three-argument inflate that does the lookup inline.
 * It inflates the layout, optionally attaches it, finds the imageView child and returns the
 * binding, or throws naming that id. There is no bind, so an existing view cannot be wrapped.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_serve.widget.RoundImageView;
import com.gw.tsp.module_home.R;

/**
 * ConstraintLayout root with a single RoundImageView stored as imageView.
 */
public final class HomeRvVideoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageView;

  public HomeRvVideoImageBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeRvVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only. addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rv_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a single id there is no labeled block. The missing-view message is built directly when
    // the lookup returns null.
    int id = R.id.imageView;
    RoundImageView imageView = ViewBindings.findChildViewById(root, id);
    if (imageView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A non-ConstraintLayout root throws ClassCastException at this cast.
    return new HomeRvVideoImageBinding((ConstraintLayout) root, imageView);
  }
}
