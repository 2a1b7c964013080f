/*
 * Binds serve_layout_demo, a FrameLayout that also stands for the in_demo view and contains two
 * included layouts plus map and tip images and a car-live container. For each included layout,
 * bind finds its root view by id and hands it to that layout's own binding class, so carControl
 * and carDiagnosis are nested bindings rather than plain views. The resulting object gives access
 * to the included layouts' children through those two fields.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import com.gw.tsp.module_serve.databinding.ServeCarControlBinding;
import com.gw.tsp.module_serve.databinding.ServeCarDiagnoseBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeLayoutDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the car_control include; its views are reached as carControl's fields, not
   * directly on this class.
   */
  @NonNull
  public final ServeCarControlBinding carControl;

  @NonNull
  public final ServeCarDiagnoseBinding carDiagnosis;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCarLive;

  @NonNull
  public final FrameLayout inDemo;

  public ServeLayoutDemoBinding(@NonNull FrameLayout rootView, @NonNull ServeCarControlBinding carControl, @NonNull ServeCarDiagnoseBinding carDiagnosis, @NonNull ImageView ivMap, @NonNull ImageView ivTip, @NonNull LinearLayout llCarLive, @NonNull FrameLayout inDemo) {
    this.rootView = rootView;
    this.carControl = carControl;
    this.carDiagnosis = carDiagnosis;
    this.ivMap = ivMap;
    this.ivTip = ivTip;
    this.llCarLive = llCarLive;
    this.inDemo = inDemo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeLayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeLayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serve_layout_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeLayoutDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      id = R.id.car_control;
      // The include's root is first found as a plain View and checked for null here, so a missing
      // include is reported with car_control's name before ServeCarControlBinding.bind runs.
      View carControl = ViewBindings.findChildViewById(rootView, id);
      if (carControl == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates out of this method directly, bypassing the
      // missing-id message at the end.
      ServeCarControlBinding binding_carControl = ServeCarControlBinding.bind(carControl);

      id = R.id.car_diagnosis;
      View carDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (carDiagnosis == null) {
        break missingId;
      }
      ServeCarDiagnoseBinding binding_carDiagnosis = ServeCarDiagnoseBinding.bind(carDiagnosis);

      // The plain view lookups resume only after both nested bindings are built, so the order is
      // car_control, car_diagnosis, iv_map, iv_tip, ll_car_live.
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_car_live;
      LinearLayout llCarLive = ViewBindings.findChildViewById(rootView, id);
      if (llCarLive == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as inDemo, so both fields refer to the same
      // FrameLayout.
      return new ServeLayoutDemoBinding((FrameLayout) rootView, binding_carControl, binding_carDiagnosis, ivMap, ivTip, llCarLive, (FrameLayout) rootView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
