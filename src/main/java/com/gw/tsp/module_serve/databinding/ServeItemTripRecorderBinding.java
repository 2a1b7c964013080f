/*
 * Binds the serve_item_trip_recorder row: a root LinearLayout, a RecyclerView for tags, and
 * TextViews for a date and start and end locations. Callers reach it through inflate, which
 * creates and optionally attaches the view, or through bind for an existing view; both end in the
 * same lookup of the four children, so a layout missing any of them fails at binding time rather
 * than on first use.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeItemTripRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvTag is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvStartLocation;

  public ServeItemTripRecorderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTag, @NonNull TextView tvDate, @NonNull TextView tvEndLocation, @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvDate = tvDate;
    this.tvEndLocation = tvEndLocation;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeItemTripRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeItemTripRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serve_item_trip_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeItemTripRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Lookups run rv_tag, tv_date, tv_end_location, tv_start_location; if tv_date and
    // tv_start_location were both missing, only tv_date is reported, because the block exits on
    // the first failure.
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects the very view inflate produced; a
      // different root type throws ClassCastException here.
      return new ServeItemTripRecorderBinding((LinearLayout) rootView, rvTag, tvDate, tvEndLocation, tvStartLocation);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
