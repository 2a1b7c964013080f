/*
 * Binds the company-information editing layout: inflate builds the tree and delegates to bind,
 * which checks required children in a fixed order and returns a holder of final fields. The
 * im_upload child is handed to MineItemEditBindingCarInfoUploadImgBinding, whose own required
 * views are verified during that call. Five fields are aliases that share objects with other
 * fields. Any missing id produces a NullPointerException naming the first one absent.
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
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.gw.tsp.lib_common.widget.EditTextWithDel;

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

  @NonNull
  public final EditTextWithDel editCompanyName;

  @NonNull
  public final EditTextWithDel editCreditId;

  @NonNull
  public final MineItemEditBindingCarInfoUploadImgBinding itemCompanyInfoPic;

  @NonNull
  public final TextView tvChoiceAuthorizeDeadline;

  @NonNull
  public final TextView tvDownloadAuthorizeTemplate;

  /**
   * Besides the stored views, the constructor receives three images, three texts, inner_layout and
   * three plain views that it does not keep; bind still requires each of them.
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
    // editCompanyName is the same object as etDeviceCode, editCreditId as etDeviceVin,
    // itemCompanyInfoPic as imUpload, tvChoiceAuthorizeDeadline as tvCoent and
    // tvDownloadAuthorizeTemplate as tvRegisterNo, so either name reaches one view.
    this.editCompanyName = etDeviceCode;
    this.editCreditId = etDeviceVin;
    this.itemCompanyInfoPic = imUpload;
    this.tvChoiceAuthorizeDeadline = tvCoent;
    this.tvDownloadAuthorizeTemplate = tvRegisterNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static MineFragmentUserBindingCarEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUserBindingCarEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. Attaching follows by hand, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_fragment_user_binding_car_edit_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already inflated tree whose root is a ConstraintLayout containing every required
   * id.
   */
  @NonNull
  public static MineFragmentUserBindingCarEditCompanyInfoBinding bind(@NonNull View rootView) {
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

      // When im_upload is found, the nested bind runs at once. It may throw for one of its own
      // missing children before first_image and the later ids here are reached.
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

      id = R.id.tv_coent;
      TextView tvCoent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoent == null) {
        break missingId;
      }

      id = R.id.tv_register_no;
      TextView tvRegisterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNo == null) {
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

      // inner_layout is assigned to a ConstraintLayout variable, so a view of another type under
      // that id fails with a ClassCastException rather than the missing-view message.
      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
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

      // The order here must track the constructor's parameter list, since several adjacent
      // arguments share a type and a swap would compile unnoticed.
      return new MineFragmentUserBindingCarEditCompanyInfoBinding((ConstraintLayout) rootView, etDeviceCode, etDeviceVin, binding_imUpload, firstImage, secondImage, thirdImage, tvCoent, tvRegisterNo, firstText, secondText, thirdText, innerLayout, firstView, secondView, thirdView);
    }
    // With tv_register_no and third_view both absent, only tv_register_no appears in the message,
    // because the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
