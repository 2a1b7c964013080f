/*
 * Binds the serve_activity_replenish_change_energy layout to a ConstraintLayout root, exposing a
 * nested binding for the included change-energy info and the title bar. bind looks up four
 * children in order and wraps the include root in ServeItemChangeEnergyInfoBinding as soon as it
 * is found. The navigation image and nested scroll view must exist but are not stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityReplenishChangeEnergyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a View: the include's contents are reached through this binding's own fields.
   */
  @NonNull
  public final ServeItemChangeEnergyInfoBinding itemChangeEnergyInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * navigationImage and nestedScrollView sit between itemChangeEnergyInfo and titleBar in the
   * argument list.
   */
  public ServeActivityReplenishChangeEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServeItemChangeEnergyInfoBinding itemChangeEnergyInfo,
      @NonNull ImageView navigationImage,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemChangeEnergyInfo = itemChangeEnergyInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root that bind passed in.
    return rootView;
  }

  @NonNull
  public static ServeActivityReplenishChangeEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityReplenishChangeEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.serve_activity_replenish_change_energy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityReplenishChangeEnergyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by its include id; only the nested binding built from it is kept, not
      // the View.
      id = R.id.item_change_energy_info;
      View itemChangeEnergyInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeEnergyInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before navigation_image is searched.
      ServeItemChangeEnergyInfoBinding binding_itemChangeEnergyInfo = ServeItemChangeEnergyInfoBinding.bind(itemChangeEnergyInfo);

      id = R.id.navigation_image;
      ImageView navigationImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationImage == null) {
        break missingId;
      }

      // The NestedScrollView cast happens on assignment, so another view class under
      // nested_scroll_view throws ClassCastException.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ServeActivityReplenishChangeEnergyBinding((ConstraintLayout) rootView, binding_itemChangeEnergyInfo, navigationImage, nestedScrollView, titleBar);
    }
    // getResourceName gives the full name of the id that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
