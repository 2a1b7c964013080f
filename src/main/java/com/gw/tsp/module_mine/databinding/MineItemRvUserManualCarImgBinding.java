/*
 * Binds the mine_item_rv_user_manual_car_img layout: its ConstraintLayout root and a single
 * ImageView, iv_car_img. Both inflate overloads end in bind, which returns an instance only when
 * iv_car_img is found and otherwise throws a NullPointerException naming it.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemRvUserManualCarImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  private MineItemRvUserManualCarImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarImg) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvUserManualCarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvUserManualCarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself; attaching, if
    // asked for, uses parent.addView and so requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_item_rv_user_manual_car_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvUserManualCarImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Single required child, so leaving this block means iv_car_img was absent and id still holds
    // its ID for the message.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      return new MineItemRvUserManualCarImgBinding((ConstraintLayout) rootView, ivCarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
