/*
 * Binds the serve_fragment_air_suspension layout to a LinearLayout root. It exposes a frame
 * layout, a nested ServeLayoutCarControlBinding for the included car-control layout, a lock image,
 * a relative layout and the car-number text. bind checks seven children in order, binds the
 * include as soon as it is found, and stops at the first absent id with NullPointerException. The
 * image and relative_layout2 views are required but not stored.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeFragmentAirSuspensionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding rather than a View; the included layout's children are reached through it.
   */
  @NonNull
  public final ServeLayoutCarControlBinding inCarControl;

  /**
   * ivLock is the second of the two ImageViews that bind finds; the first, image, gets no field.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCarNumber;

  /**
   * There are two ImageViews (image, then ivLock) and two RelativeLayouts (relativeLayout,
   * then relativeLayout2). Swapping either pair compiles but binds the other view.
   */
  public ServeFragmentAirSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ServeLayoutCarControlBinding inCarControl,
      @NonNull ImageView image, @NonNull ImageView ivLock,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inCarControl = inCarControl;
    this.ivLock = ivLock;
    this.relativeLayout = relativeLayout;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ServeFragmentAirSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeFragmentAirSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts.
    View root = inflater.inflate(R.layout.serve_fragment_air_suspension, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeFragmentAirSuspensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include is found by its include id, and only the binding built from it is stored.
      id = R.id.in_car_control;
      View inCarControl = ViewBindings.findChildViewById(rootView, id);
      if (inCarControl == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates here, before image is searched.
      ServeLayoutCarControlBinding binding_inCarControl = ServeLayoutCarControlBinding.bind(inCarControl);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // relative_layout and relative_layout2 are separate ids; only the first reaches a field.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ServeFragmentAirSuspensionBinding((LinearLayout) rootView, frameLayout, binding_inCarControl, image, ivLock, relativeLayout, relativeLayout2, tvCarNumber);
    }
    // The message names whichever of the seven ids was found missing first.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
