/*
 * Wraps the LinearLayout root of the common_loading layout and exposes nothing else. inflate
 * builds the tree without attaching it, adds it to parent when attachToParent is true, and bind
 * wraps the result.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.R;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here while the inflated root itself is returned; attaching
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // No child view is looked up, so a null root would otherwise reach the cast unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLoadingBinding((LinearLayout) rootView);
  }
}
