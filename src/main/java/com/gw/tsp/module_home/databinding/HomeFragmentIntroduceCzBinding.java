/*
 * Wraps the LinearLayout root of home_fragment_introduce_cz with no child references. inflate
 * builds the tree and passes the root to bind, which checks it for null and casts it.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentIntroduceCzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeFragmentIntroduceCzBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentIntroduceCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentIntroduceCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater only applies parent's LayoutParams. Attaching is
    // left to the addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.home_fragment_introduce_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentIntroduceCzBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. A null root throws here, and a root of any other class
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeFragmentIntroduceCzBinding((LinearLayout) rootView);
  }
}
