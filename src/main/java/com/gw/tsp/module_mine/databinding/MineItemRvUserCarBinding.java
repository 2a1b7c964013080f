/*
 * Inflates the mine_item_rv_user_car layout and keeps references to its ConstraintLayout root and
 * eight children: three ImageViews and five TextViews. bind takes the root as itemContainer by
 * cast, then looks up the eight children one after another. The binding is built only after all of
 * them succeed. A child not found stops the sequence with a NullPointerException carrying that
 * child's resource name; otherwise the returned object holds non-null views that stay fixed for
 * its lifetime.
 */
package com.gw.tsp.module_mine.databinding;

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

import com.gw.tsp.module_mine.R;

public final class MineItemRvUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so getRoot() and itemContainer
   * return one view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivCarSeriesLogo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCarLicencePlate;

  @NonNull
  public final TextView tvCarSeries;

  @NonNull
  public final TextView tvCarVIN;

  @NonNull
  public final ImageView ivInto;

  /**
   * Ten view arguments passed by position; only bind calls this, so the order here and at that one
   * call must agree.
   */
  private MineItemRvUserCarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivCarImg, @NonNull ImageView ivCarSeriesLogo, @NonNull TextView tvCarName, @NonNull TextView tvStatus, @NonNull TextView tvCarLicencePlate, @NonNull TextView tvCarSeries, @NonNull TextView tvCarVIN, @NonNull ImageView ivInto) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivCarImg = ivCarImg;
    this.ivCarSeriesLogo = ivCarSeriesLogo;
    this.tvCarName = tvCarName;
    this.tvStatus = tvStatus;
    this.tvCarLicencePlate = tvCarLicencePlate;
    this.tvCarSeries = tvCarSeries;
    this.tvCarVIN = tvCarVIN;
    this.ivInto = ivInto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params at inflation while attaching happens separately, so the
    // returned view stays the inflated root; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_item_rv_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvUserCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup for the container: a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_car_series_logo;
      ImageView ivCarSeriesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarSeriesLogo == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_licence_plate;
      TextView tvCarLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLicencePlate == null) {
        break missingId;
      }

      id = R.id.tv_car_series;
      TextView tvCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeries == null) {
        break missingId;
      }

      // R.id fields are case-sensitive Java names, so the layout's ID must be spelled tv_car_VIN
      // exactly.
      id = R.id.tv_car_VIN;
      TextView tvCarVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVIN == null) {
        break missingId;
      }

      // Last check, so reaching the return means all eight lookups found a view. A layout missing
      // only iv_into still throws, with id set to R.id.iv_into.
      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      return new MineItemRvUserCarBinding((ConstraintLayout) rootView, itemContainer, ivCarImg, ivCarSeriesLogo, tvCarName, tvStatus, tvCarLicencePlate, tvCarSeries, tvCarVIN, ivInto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
