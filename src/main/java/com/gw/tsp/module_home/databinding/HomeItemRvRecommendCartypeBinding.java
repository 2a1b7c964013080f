/*
 * Binds the home_item_rv_recommend_cartype layout: bind finds the two ImageViews and one TextView
 * under its RelativeLayout root and passes them to a private constructor, so all three fields are
 * non-null on any instance. A missing one makes bind throw a NullPointerException naming its id.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemRvRecommendCartypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCarName;

  /**
   * This is reached only from bind, after iv_car_img, iv_check and tv_car_name were all found.
   */
  private HomeItemRvRecommendCartypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCarImg, @NonNull ImageView ivCheck, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.ivCheck = ivCheck;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRvRecommendCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRvRecommendCartypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; the add next requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_rv_recommend_cartype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRvRecommendCartypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a lookup breaks out, it still holds that missing
    // id for the message below.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast.
      return new HomeItemRvRecommendCartypeBinding((RelativeLayout) rootView, ivCarImg, ivCheck, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
