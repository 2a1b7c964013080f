/*
 * Binds the serve_activity_car_location layout. It checks that eleven children exist under the
 * ConstraintLayout root and then keeps only the title bar. Lookups run in a fixed order, and the
 * first absent id raises NullPointerException with that id's name. The other views, including the
 * map image and the navigation image, are reachable only through rootView.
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
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.AutoAdjustHeightImageView;
import com.hjq.bar.TitleBar;

/**
 * 车辆定位 activity
 */
public final class ServeActivityCarLocationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Ten of the eleven child arguments are accepted without being stored. The five TextViews and
   * two LinearLayouts share types, so their order must match the call in bind.
   */
  public ServeActivityCarLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull AutoAdjustHeightImageView mapImage, @NonNull ImageView navigationImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout linearLayout9,
      @NonNull TitleBar titleBar, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ServeActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.serve_activity_car_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityCarLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A presence check only: constraint_layout6 is required but not retained.
      id = R.id.constraint_layout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.map_image;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under map_image throws ClassCastException here instead of the missing-id error.
      AutoAdjustHeightImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.navigation_image;
      ImageView navigationImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationImage == null) {
        break missingId;
      }

      // bottom_layout and linear_layout9 are both required LinearLayouts; missing either one stops
      // binding before title_bar is searched.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // text_view32 to text_view36 are checked in ascending order. If text_view34 is missing, the
      // message names it, and text_view35 and text_view36 are not searched.
      id = R.id.text_view32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.text_view33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.text_view34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.text_view35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.text_view36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Arguments follow lookup order. The root must be a ConstraintLayout, or this cast throws.
      return new ServeActivityCarLocationBinding((ConstraintLayout) rootView, constraintLayout6, mapImage, navigationImage, bottomLayout, linearLayout9, titleBar, textView32, textView33, textView34, textView35, textView36);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
