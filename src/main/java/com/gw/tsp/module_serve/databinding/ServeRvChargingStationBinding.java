/*
 * Binds the serve_rv_charging_station layout: a LinearLayout with five TextViews for a station's
 * address, name, number, tag and distance. inflate and bind both yield a binding whose five text
 * fields are present, and getRoot returns the LinearLayout for whatever container holds it.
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

public final class ServeRvChargingStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are TextViews; bind fails with ClassCastException if any of these ids maps to
   * a view that is not a TextView, since the found view is assigned to a TextView variable.
   */
  @NonNull
  public final TextView tvChargingStationAddress;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final TextView tvChargingStationNo;

  @NonNull
  public final TextView tvChargingStationTag;

  @NonNull
  public final TextView tvDistance;

  public ServeRvChargingStationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChargingStationAddress, @NonNull TextView tvChargingStationName, @NonNull TextView tvChargingStationNo, @NonNull TextView tvChargingStationTag, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvChargingStationAddress = tvChargingStationAddress;
    this.tvChargingStationName = tvChargingStationName;
    this.tvChargingStationNo = tvChargingStationNo;
    this.tvChargingStationTag = tvChargingStationTag;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeRvChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no parent params to resolve against, so
    // a container may size it by its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeRvChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the root gets layout params from that parent and is
    // returned detached, leaving the caller or a container to add it.
    View root = inflater.inflate(R.layout.serve_rv_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeRvChargingStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Lookups go address, name, number, tag, distance; whichever is first missing stops the rest
    // and is the one named in the exception.
    missingId: {
      id = R.id.tv_charging_station_address;
      TextView tvChargingStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_no;
      TextView tvChargingStationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationNo == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_tag;
      TextView tvChargingStationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationTag == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The binding only stores references; setting text on these fields updates the row in place.
      return new ServeRvChargingStationBinding((LinearLayout) rootView, tvChargingStationAddress, tvChargingStationName, tvChargingStationNo, tvChargingStationTag, tvDistance);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
