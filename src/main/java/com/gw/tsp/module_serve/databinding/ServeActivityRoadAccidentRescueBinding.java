/*
 * Binds the serve_activity_road_accident_rescue layout, exposing a nested binding for the included
 * rescue info and the title bar over a ConstraintLayout root. bind checks three children in order
 * and binds the include as soon as it is found. The navigation image is required but not stored.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityRoadAccidentRescueBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ServeItemRoadAccidentRescueInfoBinding itemRoadAccidentRescueInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * navigationImage sits between the nested binding and titleBar and is not stored.
   */
  public ServeActivityRoadAccidentRescueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServeItemRoadAccidentRescueInfoBinding itemRoadAccidentRescueInfo,
      @NonNull ImageView navigationImage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemRoadAccidentRescueInfo = itemRoadAccidentRescueInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActivityRoadAccidentRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityRoadAccidentRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.serve_activity_road_accident_rescue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityRoadAccidentRescueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found by the include's id; the View is replaced by the nested binding built from it.
      id = R.id.item_road_accident_rescue_info;
      View itemRoadAccidentRescueInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemRoadAccidentRescueInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before navigation_image is searched.
      ServeItemRoadAccidentRescueInfoBinding binding_itemRoadAccidentRescueInfo = ServeItemRoadAccidentRescueInfoBinding.bind(itemRoadAccidentRescueInfo);

      id = R.id.navigation_image;
      ImageView navigationImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root cast requires a ConstraintLayout.
      return new ServeActivityRoadAccidentRescueBinding((ConstraintLayout) rootView, binding_itemRoadAccidentRescueInfo, navigationImage, titleBar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
