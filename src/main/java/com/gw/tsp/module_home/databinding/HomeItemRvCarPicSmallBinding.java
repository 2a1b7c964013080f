/*
 * Binds home_item_rv_car_pic_small through two inflate overloads that end in bind. bind searches
 * below the root for three image ids in numeric order. It wraps them with the cast root, or throws
 * a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.module_serve.widget.RoundImageView;

/**
 * Three RoundImageViews, ivSmallPic1 to ivSmallPic3, under a ConstraintLayout root. The constructor takes
 * them in that order.
 */
public final class HomeItemRvCarPicSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each image field is filled only from a successful bind or a direct constructor call, and it is
   * never reassigned because the field is final.
   */
  @NonNull
  public final RoundImageView ivSmallPic1;

  @NonNull
  public final RoundImageView ivSmallPic2;

  @NonNull
  public final RoundImageView ivSmallPic3;

  public HomeItemRvCarPicSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivSmallPic1, @NonNull RoundImageView ivSmallPic2,
      @NonNull RoundImageView ivSmallPic3) {
    this.rootView = rootView;
    this.ivSmallPic1 = ivSmallPic1;
    this.ivSmallPic2 = ivSmallPic2;
    this.ivSmallPic3 = ivSmallPic3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for LayoutParams. Attaching happens in addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_rv_car_pic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRvCarPicSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first absent view. Example: with iv_small_pic1 present and iv_small_pic2
    // missing, the block exits holding R.id.iv_small_pic2 and iv_small_pic3 is never checked.
    missingId: {
      id = R.id.iv_small_pic1;
      // The result takes the declared type of the assignment, so an iv_small_pic1 id on a view
      // that is not a RoundImageView throws ClassCastException instead of breaking.
      RoundImageView ivSmallPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPic1 == null) {
        break missingId;
      }

      id = R.id.iv_small_pic2;
      RoundImageView ivSmallPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPic2 == null) {
        break missingId;
      }

      id = R.id.iv_small_pic3;
      RoundImageView ivSmallPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPic3 == null) {
        break missingId;
      }

      // The root is cast here, after all three children were found, so a non-ConstraintLayout root
      // still fails with ClassCastException.
      return new HomeItemRvCarPicSmallBinding((ConstraintLayout) rootView, ivSmallPic1, ivSmallPic2, ivSmallPic3);
    }
    // The full resource name of the id left by the break makes the message name the layout's
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
