/*
 * Binds one item of the common_pop_city_picker_item layout, whose root must be a ConstraintLayout.
 * The three-argument inflate is the only way in from outside, because bind is private. It inflates
 * unattached, optionally adds the root to parent, and bind then finds the name and initial text
 * views and the selection image. The root is stored twice, as rootView and as container.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.lib_common.R;

public final class CommonPopCityPickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final ConstraintLayout container;

  public CommonPopCityPickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImg, @NonNull TextView tvInitial,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.name = name;
    this.selectImg = selectImg;
    this.tvInitial = tvInitial;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopCityPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the item root, which bind requires;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_pop_city_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static CommonPopCityPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, id keeps its ID for the message. For example, a missing
    // tv_initial throws after name and selectImg have been found.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // container is not looked up by ID; it is the root itself, so rootView and container refer
      // to one view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CommonPopCityPickerItemBinding((ConstraintLayout) rootView, name, selectImg,
          tvInitial, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
