/*
 * Inflates or binds the serve_activity_air_suspension layout and exposes back and car icons, the
 * content container, and a nested binding for the included in_car_control view. bind finds the
 * included view first and wraps it with ServeLayoutCarControlBinding.bind. It then checks the
 * remaining children in order and throws a NullPointerException naming the first missing ID. The
 * root must be a LinearLayout because bind casts it.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityAirSuspensionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the view found under in_car_control, built by ServeLayoutCarControlBinding.bind
   * inside this class's bind.
   */
  @NonNull
  public final ServeLayoutCarControlBinding inCarControl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * ivBack and ivCar are both ImageViews, so swapping them compiles but mirrors the icons on
   * screen.
   */
  public ServeActivityAirSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull ServeLayoutCarControlBinding inCarControl, @NonNull ImageView ivBack,
      @NonNull ImageView ivCar, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rightLayout) {
    // Fields are final and are assigned only here, from the values bind passes in its lookup
    // order.
    this.rootView = rootView;
    this.inCarControl = inCarControl;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActivityAirSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityAirSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent, if any, supplies its layout
    // params.
    View root = inflater.inflate(R.layout.serve_activity_air_suspension, parent, false);
    // The root joins parent before bind, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityAirSuspensionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the missing view; for example, without
    // right_layout the message ends in id/right_layout.
    missingId: {
      id = R.id.in_car_control;
      View inCarControl = ViewBindings.findChildViewById(rootView, id);
      if (inCarControl == null) {
        break missingId;
      }
      // The nested bind runs before ivBack and the other lookups, and anything it throws
      // propagates directly rather than through this block's id.
      ServeLayoutCarControlBinding binding_inCarControl = ServeLayoutCarControlBinding.bind(inCarControl);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // right_layout must exist for bind to succeed, like every earlier lookup.
      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ServeActivityAirSuspensionBinding((LinearLayout) rootView, binding_inCarControl, ivBack, ivCar, llContent, rightLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
