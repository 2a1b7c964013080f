/*
 * View binding for layout_banner_item_wrapper, whose root is a RelativeLayout and which exposes no
 * child views. The one-argument inflate passes a null parent and no attaching. The three-argument
 * form inflates without attaching, adds the root to the parent only if asked, then wraps it
 * through bind.
 */
package com.gw.module_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gw.module_ui.R;

public final class LayoutBannerItemWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutBannerItemWrapperBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerItemWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root and not the parent, so bind gets
    // the RelativeLayout.
    View root = inflater.inflate(R.layout.layout_banner_item_wrapper, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemWrapperBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new LayoutBannerItemWrapperBinding((RelativeLayout) rootView);
  }
}
