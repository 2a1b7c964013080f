/*
 * Binds the serve_layout_car_control layout: a root LinearLayout holding an inner controlLayout,
 * rise and decline buttons typed as TextViews, rise, decline and stop ImageViews, and TextViews
 * for high, low, standard and a title. bind resolves all ten children in a fixed order and
 * constructs the binding only when every one is present; otherwise it throws naming the first
 * missing id. Callers get it either by inflating the layout or by binding a view tree that already
 * exists.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeLayoutCarControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button fields are TextView-typed; a layout that put a non-TextView under btn_decline or
   * btn_rise would fail with ClassCastException when bind assigns the found view.
   */
  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final TextView btnRise;

  /**
   * controlLayout is a nested LinearLayout found by id, a different object from rootView, which is
   * the outer layout returned by getRoot.
   */
  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final ImageView ivRise;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTitle;

  public ServeLayoutCarControlBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDecline, @NonNull TextView btnRise, @NonNull LinearLayout controlLayout, @NonNull ImageView ivDecline, @NonNull ImageView ivRise, @NonNull ImageView ivStop, @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvStandard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnRise = btnRise;
    this.controlLayout = controlLayout;
    this.ivDecline = ivDecline;
    this.ivRise = ivRise;
    this.ivStop = ivStop;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeLayoutCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeLayoutCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; when attachToParent is true the addView
    // below needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.serve_layout_car_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeLayoutCarControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The ten lookups run in the order the fields are declared; for example, if iv_stop and tv_low
    // were both absent, the block exits at iv_stop and tv_low is never searched.
    missingId: {
      id = R.id.btn_decline;
      TextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_rise;
      TextView btnRise = ViewBindings.findChildViewById(rootView, id);
      if (btnRise == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.iv_decline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.iv_rise;
      ImageView ivRise = ViewBindings.findChildViewById(rootView, id);
      if (ivRise == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ServeLayoutCarControlBinding((LinearLayout) rootView, btnDecline, btnRise, controlLayout, ivDecline, ivRise, ivStop, tvHigh, tvLow, tvStandard, tvTitle);
    }
    // The id left over from the last assignment is the one that failed, which is why each lookup
    // writes id before searching.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
