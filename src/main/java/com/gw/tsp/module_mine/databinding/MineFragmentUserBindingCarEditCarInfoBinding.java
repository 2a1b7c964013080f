/*
 * Binds the car-information editing layout. inflate builds the view tree and hands it to bind,
 * which checks each required child in order and then wraps them in a holder of final fields. The
 * im_upload child is bound through MineItemEditBindingCarInfoUploadImgBinding, so the views that
 * class requires are checked in the same call. Five public fields are second names for objects
 * already held under other names. A missing view stops the search and raises a
 * NullPointerException naming the first absent id.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.gw.tsp.lib_common.widget.EditTextWithDel;

public final class MineFragmentUserBindingCarEditCarInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDel etDeviceCode;

  @NonNull
  public final EditTextWithDel etDeviceVin;

  @NonNull
  public final MineItemEditBindingCarInfoUploadImgBinding imUpload;

  @NonNull
  public final RecyclerView rcRegisted;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditTextWithDel editLicensePlateNum;

  @NonNull
  public final EditTextWithDel editCarVin;

  @NonNull
  public final MineItemEditBindingCarInfoUploadImgBinding itemCarInfoPic;

  @NonNull
  public final RecyclerView rvLicensePlateColor;

  @NonNull
  public final TextView tvProvince;

  /**
   * The first, second and third image, text and view arguments are accepted without fields. bind
   * still demands that each of their ids exists before it calls this constructor.
   */
  public MineFragmentUserBindingCarEditCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDel etDeviceCode, @NonNull EditTextWithDel etDeviceVin,
      @NonNull MineItemEditBindingCarInfoUploadImgBinding imUpload, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RecyclerView rcRegisted, @NonNull TextView tvTitle, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.etDeviceCode = etDeviceCode;
    this.etDeviceVin = etDeviceVin;
    this.imUpload = imUpload;
    this.rcRegisted = rcRegisted;
    this.tvTitle = tvTitle;
    // The last five assignments reuse arguments stored above: editLicensePlateNum is etDeviceVin,
    // editCarVin is etDeviceCode, itemCarInfoPic is imUpload, rvLicensePlateColor is rcRegisted
    // and tvProvince is tvTitle. A change made through either name shows through the other.
    this.editLicensePlateNum = etDeviceVin;
    this.editCarVin = etDeviceCode;
    this.itemCarInfoPic = imUpload;
    this.rvLicensePlateColor = rcRegisted;
    this.tvProvince = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static MineFragmentUserBindingCarEditCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUserBindingCarEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout. Attaching, when asked for, is done separately, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mine_fragment_user_binding_car_edit_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be applied to a tree inflated elsewhere, provided its root is a ConstraintLayout and
   * every required id sits below it.
   */
  @NonNull
  public static MineFragmentUserBindingCarEditCarInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_device_code;
      EditTextWithDel etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.et_device_vin;
      EditTextWithDel etDeviceVin = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceVin == null) {
        break missingId;
      }

      // The include is fetched as a plain View and handed to its own binding class. If one of the
      // views that class requires is missing, it throws its own NullPointerException before
      // first_image and the later ids here are checked.
      id = R.id.im_upload;
      View imUpload = ViewBindings.findChildViewById(rootView, id);
      if (imUpload == null) {
        break missingId;
      }
      MineItemEditBindingCarInfoUploadImgBinding binding_imUpload = MineItemEditBindingCarInfoUploadImgBinding.bind(imUpload);

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.rc_registed;
      RecyclerView rcRegisted = ViewBindings.findChildViewById(rootView, id);
      if (rcRegisted == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many neighbours
      // share a type and a swap would still compile.
      return new MineFragmentUserBindingCarEditCarInfoBinding((ConstraintLayout) rootView, etDeviceCode, etDeviceVin, binding_imUpload, firstImage, secondImage, thirdImage, rcRegisted, tvTitle, firstText, secondText, thirdText, firstView, secondView, thirdView);
    }
    // Only the first failure is reported: with both second_text and third_view absent, the message
    // names second_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
