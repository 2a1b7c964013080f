/*
 * Wraps the ConstraintLayout root of home_fragment_home_new and holds no other views. Both inflate
 * overloads end in bind, which only checks the root for null, casts it and stores it.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeFragmentHomeNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends its LayoutParams at this step. It is added to by addView below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeNewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A non-null root that is not
    // a ConstraintLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeFragmentHomeNewBinding((ConstraintLayout) rootView);
  }
}
