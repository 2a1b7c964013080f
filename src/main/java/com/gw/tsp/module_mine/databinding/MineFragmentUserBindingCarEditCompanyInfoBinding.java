package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.EditTextWithDel;

/**
 * Holds views of the company-info edit screen. imUpload is the nested binding of the shared upload
 * layout.
 */
public final class MineFragmentUserBindingCarEditCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDel etDeviceCode;

  @NonNull
  public final EditTextWithDel etDeviceVin;

  @NonNull
  public final MineItemEditBindingCarInfoUploadImgBinding imUpload;

  @NonNull
  public final TextView tvCoent;

  @NonNull
  public final TextView tvRegisterNo;

  /**
   * References are stored without null checks. Callers must pass views they have already found, in
   * this exact parameter order.
   */
  public MineFragmentUserBindingCarEditCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDel etDeviceCode, @NonNull EditTextWithDel etDeviceVin,
      @NonNull MineItemEditBindingCarInfoUploadImgBinding imUpload, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView tvCoent,
      @NonNull TextView tvRegisterNo, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull ConstraintLayout innerLayout, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.etDeviceCode = etDeviceCode;
    this.etDeviceVin = etDeviceVin;
    this.imUpload = imUpload;
    this.tvCoent = tvCoent;
    this.tvRegisterNo = tvRegisterNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
