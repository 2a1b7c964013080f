/*
 * Binds one picture item of the car-information upload area. bind checks seven required children,
 * in order, below a ConstraintLayout root and stores six of them as final fields. inflate builds
 * the mine_item_binding_car_pic_info layout and delegates to bind, while
 * MineItemEditBindingCarInfoUploadImgBinding calls bind directly on each included item. A missing
 * child raises a NullPointerException naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.lib_common.widget.CircularRingLoadingAnim;
import com.gw.tsp.module_mine.R;

public final class MineItemBindingCarPicInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularRingLoadingAnim circularRing;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvUploadStatus;

  /**
   * tvTipsDrivingLicenseMainPage is accepted without a field, so after binding it can be reached
   * only by searching the root.
   */
  public MineItemBindingCarPicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRingLoadingAnim circularRing, @NonNull ImageView ivClear,
      @NonNull ImageView ivPic, @NonNull ImageView ivUploadStatus, @NonNull TextView tvImgTitle,
      @NonNull TextView tvTipsDrivingLicenseMainPage, @NonNull TextView tvUploadStatus) {
    this.rootView = rootView;
    this.circularRing = circularRing;
    this.ivClear = ivClear;
    this.ivPic = ivPic;
    this.ivUploadStatus = ivUploadStatus;
    this.tvImgTitle = tvImgTitle;
    this.tvUploadStatus = tvUploadStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The ids are searched below rootView, not on it, so rootView itself must be the
   * ConstraintLayout that contains them. Two instances bound on two sibling items keep separate
   * views even though the ids repeat.
   */
  @NonNull
  public static MineItemBindingCarPicInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.circular_ring;
      CircularRingLoadingAnim circularRing = ViewBindings.findChildViewById(rootView, id);
      if (circularRing == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_upload_status;
      ImageView ivUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_driving_license_main_page;
      TextView tvTipsDrivingLicenseMainPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDrivingLicenseMainPage == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the item's root is not a ConstraintLayout.
      return new MineItemBindingCarPicInfoBinding((ConstraintLayout) rootView, circularRing, ivClear,
          ivPic, ivUploadStatus, tvImgTitle, tvTipsDrivingLicenseMainPage, tvUploadStatus);
    }
    // A missing iv_pic, for instance, leaves id at R.id.iv_pic with circular_ring and iv_clear
    // already found, and that name is what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent, so the item is neither attached nor sized by a
   * container's layout parameters.
   */
  @NonNull
  public static MineItemBindingCarPicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBindingCarPicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the item root that bind expects; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_binding_car_pic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
