/*
 * View binding for home_fragment_car_picture_list: a ConstraintLayout root holding one
 * CarPictureRecyclerView. inflate builds the tree and calls bind, which finds the recycler view by
 * id recyclerView or throws NullPointerException naming that id. getRoot returns the root.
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

import com.gw.tsp.module_home.widget.CarPictureRecyclerView;

public final class HomeFragmentCarPictureListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CarPictureRecyclerView, so the layout must declare that class for id recyclerView, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CarPictureRecyclerView recyclerView;

  public HomeFragmentCarPictureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarPictureRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCarPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCarPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_car_picture_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCarPictureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only way to reach the error path is a missing recyclerView.
    missingId: {
      id = R.id.recyclerView;
      CarPictureRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here.
      return new HomeFragmentCarPictureListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
