/*
 * Binds the serve_car_diagnose layout, a LinearLayout root holding seven text views, to typed
 * fields. Both inflate methods inflate without attaching, may then add the root to a parent, and
 * finish in bind. bind looks up each text view by ID in declared order and throws a
 * NullPointerException naming the first ID it cannot find. It returns a binding only when all
 * seven are found.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ServeCarDiagnoseBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccidentRescue;

  @NonNull
  public final TextView tvDriveReport;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvFaultDiagnosis;

  @NonNull
  public final TextView tvMaintenanceOrder;

  @NonNull
  public final TextView tvMoreCarControl;

  @NonNull
  public final TextView tvOwnerManual;

  /**
   * Assigns the views without checks; non-null values are guaranteed only when the instance comes
   * from bind.
   */
  public ServeCarDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccidentRescue, @NonNull TextView tvDriveReport, @NonNull TextView tvEnergy, @NonNull TextView tvFaultDiagnosis, @NonNull TextView tvMaintenanceOrder, @NonNull TextView tvMoreCarControl, @NonNull TextView tvOwnerManual) {
    this.rootView = rootView;
    this.tvAccidentRescue = tvAccidentRescue;
    this.tvDriveReport = tvDriveReport;
    this.tvEnergy = tvEnergy;
    this.tvFaultDiagnosis = tvFaultDiagnosis;
    this.tvMaintenanceOrder = tvMaintenanceOrder;
    this.tvMoreCarControl = tvMoreCarControl;
    this.tvOwnerManual = tvOwnerManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeCarDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeCarDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.serve_car_diagnose, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeCarDiagnoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // id is set before each lookup, so a break leaves it on the failing ID. For example, a missing
    // tv_energy reports tv_energy even if tv_owner_manual is also missing, because the lookups run
    // in order.
    missingId: {
      id = R.id.tv_accident_rescue;
      // A view with this ID but not a TextView throws ClassCastException at this assignment rather
      // than giving null.
      TextView tvAccidentRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentRescue == null) {
        break missingId;
      }

      id = R.id.tv_drive_report;
      TextView tvDriveReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveReport == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_fault_diagnosis;
      TextView tvFaultDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_order;
      TextView tvMaintenanceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceOrder == null) {
        break missingId;
      }

      id = R.id.tv_more_car_control;
      TextView tvMoreCarControl = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCarControl == null) {
        break missingId;
      }

      id = R.id.tv_owner_manual;
      TextView tvOwnerManual = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerManual == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the LinearLayout cast fails if the layout
      // root has a different type.
      return new ServeCarDiagnoseBinding((LinearLayout) rootView, tvAccidentRescue, tvDriveReport, tvEnergy, tvFaultDiagnosis, tvMaintenanceOrder, tvMoreCarControl, tvOwnerManual);
    }
    // getResourceName gives the package:id/entry form of the failing id, so the message names the
    // view instead of a raw number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
