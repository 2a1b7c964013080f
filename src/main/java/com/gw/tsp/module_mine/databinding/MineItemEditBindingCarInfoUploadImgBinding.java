/*
 * Binds an upload area made of two included picture items. bind finds item_left and item_right
 * below a ConstraintLayout root, hands each to MineItemBindingCarPicInfoBinding.bind and stores
 * the two results. Because the inner bind runs right after each lookup, a child missing inside the
 * left item throws before item_right is even searched.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemEditBindingCarInfoUploadImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MineItemBindingCarPicInfoBinding cl1;

  @NonNull
  public final MineItemBindingCarPicInfoBinding cl2;

  /**
   * itemLeft and itemRight are the same objects as cl1 and cl2, set from the same constructor
   * arguments, so either pair of names reaches the same two item bindings.
   */
  @NonNull
  public final MineItemBindingCarPicInfoBinding itemLeft;

  @NonNull
  public final MineItemBindingCarPicInfoBinding itemRight;

  public MineItemEditBindingCarInfoUploadImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineItemBindingCarPicInfoBinding cl1, @NonNull MineItemBindingCarPicInfoBinding cl2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.itemLeft = cl1;
    this.itemRight = cl2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemEditBindingCarInfoUploadImgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_left;
      View cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }
      // The inner call requires its own seven children and a ConstraintLayout root. A failure
      // there reports the inner id, such as iv_pic, rather than item_left.
      MineItemBindingCarPicInfoBinding binding_cl1 = MineItemBindingCarPicInfoBinding.bind(cl1);

      id = R.id.item_right;
      View cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }
      MineItemBindingCarPicInfoBinding binding_cl2 = MineItemBindingCarPicInfoBinding.bind(cl2);

      return new MineItemEditBindingCarInfoUploadImgBinding((ConstraintLayout) rootView, binding_cl1,
          binding_cl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineItemEditBindingCarInfoUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the area is neither attached nor given layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemEditBindingCarInfoUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view for bind; attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_edit_binding_car_info_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
