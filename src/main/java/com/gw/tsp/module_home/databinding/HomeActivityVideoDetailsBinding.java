/*
 * View binding for home_activity_video_details with a ConstraintLayout root. bind finds the
 * included bottom view and wraps it in HomeVideoBottomBinding, then finds the back image and a
 * ViewPager2. It throws NullPointerException with the name of the first missing id. inflate always
 * ends in bind, so a layout change that removes any of these three ids shows up on the first
 * inflate.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * itemBottom is a nested binding for an included layout. getRoot() returns rootLayout.
 */
public final class HomeActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HomeVideoBottomBinding itemBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager2;

  public HomeActivityVideoDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull HomeVideoBottomBinding itemBottom, @NonNull ImageView ivBack,
      @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.itemBottom = itemBottom;
    this.ivBack = ivBack;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.home_activity_video_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_bottom;
      // Kept as a plain View because the nested binding class resolves its contents.
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }
      // Built before iv_back and view_pager2 are looked up, so the nested binding exists before
      // the outer lookups finish.
      HomeVideoBottomBinding binding_itemBottom = HomeVideoBottomBinding.bind(itemBottom);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked last; its name appears in the error only if item_bottom and iv_back were found.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new HomeActivityVideoDetailsBinding((ConstraintLayout) rootView, binding_itemBottom, ivBack, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
