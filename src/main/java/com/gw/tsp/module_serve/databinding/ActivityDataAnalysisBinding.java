/*
 * Gives typed, non-null access to the root LinearLayout and ten views of the
 * activity_data_analysis layout, so callers reach them without findViewById. Both inflate
 * overloads inflate R.layout.activity_data_analysis and pass the root to bind. bind looks up each
 * required id beneath that root and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set once in the constructor, so
 * a binding keeps the views that were present when bind ran.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyJourney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCarRecord;

  @NonNull
  public final TextView tvEnergyConsumption;

  @NonNull
  public final TextView tvEnergyConsumptionTip;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvTopSpeed;

  public ActivityDataAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyJourney, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCarRecord, @NonNull TextView tvEnergyConsumption, @NonNull TextView tvEnergyConsumptionTip, @NonNull TextView tvMileage, @NonNull TextView tvRate, @NonNull TextView tvRunTime, @NonNull TextView tvTopSpeed) {
    this.rootView = rootView;
    this.btnMyJourney = btnMyJourney;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCarRecord = tvCarRecord;
    this.tvEnergyConsumption = tvEnergyConsumption;
    this.tvEnergyConsumptionTip = tvEnergyConsumptionTip;
    this.tvMileage = tvMileage;
    this.tvRate = tvRate;
    this.tvRunTime = tvRunTime;
    this.tvTopSpeed = tvTopSpeed;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the root's LayoutParams.
    // Attaching is left to the explicit addView below, and bind runs on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each step sets id before searching and breaks out of this block on a miss, so the code after
    // the block sees the id that failed. Checks run in alphabetical order of id name, so if
    // iv_back and tv_mileage were both absent, only iv_back would be reported.
    missingId: {
      id = R.id.btn_my_journey;
      TextView btnMyJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnMyJourney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_record;
      TextView tvCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRecord == null) {
        break missingId;
      }

      id = R.id.tv_energy_consumption;
      TextView tvEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_energy_consumption_tip;
      TextView tvEnergyConsumptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConsumptionTip == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. If rootView is not a LinearLayout, this
      // cast throws ClassCastException.
      return new ActivityDataAnalysisBinding((LinearLayout) rootView, btnMyJourney, ivBack, rlTitle, tvCarRecord, tvEnergyConsumption, tvEnergyConsumptionTip, tvMileage, tvRate, tvRunTime, tvTopSpeed);
    }
    // Turns the numeric id into its resource name in package:id/entry form, so the message ends in
    // something like id/tv_rate instead of an integer.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
