/*
 * Binds the serve_fragment_all_car_control layout to a ConstraintLayout root, exposing a
 * RecyclerView, a TabLayout and a car-number TextView. bind looks up five children in order, and
 * the constructor does not keep the image or linear_layout5. The first absent id stops binding
 * with NullPointerException naming it.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ServeFragmentAllCarControlBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.recycler_view, the same id constant the manual-download binding uses; the
   * search is confined to this root's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCarNumber;

  /**
   * image and linearLayout5 come before recyclerView. tvCarNumber is the only TextView argument and
   * comes last.
   */
  public ServeFragmentAllCarControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root passed in by bind.
    return rootView;
  }

  @NonNull
  public static ServeFragmentAllCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeFragmentAllCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind to cast.
    View root = inflater.inflate(R.layout.serve_fragment_all_car_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeFragmentAllCarControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if linear_layout5 is absent, image is found first, id then holds linear_layout5,
      // and recycler_view, tab_layout and tv_car_number are never searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tv_car_number is looked up last, so the car-number text is checked only after every other
      // child has been found.
      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException follows.
      return new ServeFragmentAllCarControlBinding((ConstraintLayout) rootView, image, linearLayout5, recyclerView, tabLayout, tvCarNumber);
    }
    // getResourceName converts the failed id into its full name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
