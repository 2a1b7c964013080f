package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.EditTextWithDel;

/**
 * Holds views of the car-info edit screen. imUpload wraps an included upload layout that has its
 * own binding.
 */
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
