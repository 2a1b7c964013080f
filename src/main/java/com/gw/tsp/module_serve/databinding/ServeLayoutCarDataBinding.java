/*
 * Binds the serve_layout_car_data layout, whose root FrameLayout also serves as the in_car_data
 * view, and exposes manual and tip icons, several LinearLayout and RelativeLayout containers and
 * TextViews for total mileage, total time and update time. bind checks nine children by id and
 * then passes the root twice, once as rootView and once as inCarData, so both fields name the same
 * object. Once built, every field of the binding is non-null.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeLayoutCarDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * inCarData is the root itself rather than a looked-up child, so changes made through it, such
   * as visibility, affect the whole layout returned by getRoot.
   */
  @NonNull
  public final FrameLayout inCarData;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCarData;

  @NonNull
  public final LinearLayout llDatas;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUpdateTime;

  public ServeLayoutCarDataBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout inCarData, @NonNull ImageView ivManual, @NonNull ImageView ivTip, @NonNull LinearLayout llCarData, @NonNull LinearLayout llDatas, @NonNull LinearLayout llUpdateTime, @NonNull RelativeLayout rlManual, @NonNull TextView tvTotalMileage, @NonNull TextView tvTotalTime, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.inCarData = inCarData;
    this.ivManual = ivManual;
    this.ivTip = ivTip;
    this.llCarData = llCarData;
    this.llDatas = llDatas;
    this.llUpdateTime = llUpdateTime;
    this.rlManual = rlManual;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTotalTime = tvTotalTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same FrameLayout instance as inCarData.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeLayoutCarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeLayoutCarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps the root's layout params sized for the container while attachment waits
    // for addView; the one-argument inflate passes a null parent and false.
    View root = inflater.inflate(R.layout.serve_layout_car_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeLayoutCarDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // There is no lookup for in_car_data because it is the root; the nine lookups below cover the
    // remaining views, running from iv_manual to tv_update_time.
    missingId: {
      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_car_data;
      LinearLayout llCarData = ViewBindings.findChildViewById(rootView, id);
      if (llCarData == null) {
        break missingId;
      }

      id = R.id.ll_datas;
      LinearLayout llDatas = ViewBindings.findChildViewById(rootView, id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.rl_manual;
      RelativeLayout rlManual = ViewBindings.findChildViewById(rootView, id);
      if (rlManual == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The double cast ties inCarData to rootView; a root that is not a FrameLayout throws
      // ClassCastException at the first cast.
      return new ServeLayoutCarDataBinding((FrameLayout) rootView, (FrameLayout) rootView, ivManual, ivTip, llCarData, llDatas, llUpdateTime, rlManual, tvTotalMileage, tvTotalTime, tvUpdateTime);
    }
    // If, say, tv_total_time is missing, id still holds R.id.tv_total_time here and the message
    // shows its resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
