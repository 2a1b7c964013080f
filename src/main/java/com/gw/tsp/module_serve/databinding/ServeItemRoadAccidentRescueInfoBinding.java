/*
 * Binds the serve_item_road_accident_rescue_info layout: a LinearLayout root with a single text
 * view found by the tv_call_rescue ID. The inflate methods inflate without attaching, may add the
 * root to a parent, and finish in bind. bind either returns a binding holding that text view or
 * throws a NullPointerException naming tv_call_rescue.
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

public final class ServeItemRoadAccidentRescueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from tv_call_rescue and typed TextView, so the layout element must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView tvCallRescue;

  /**
   * Stores both views unchecked; only a binding from bind guarantees tvCallRescue was actually
   * found.
   */
  public ServeItemRoadAccidentRescueInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallRescue) {
    this.rootView = rootView;
    this.tvCallRescue = tvCallRescue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeItemRoadAccidentRescueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeItemRoadAccidentRescueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root for bind; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.serve_item_road_accident_rescue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeItemRoadAccidentRescueInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Only one lookup runs, so a break always leaves id at R.id.tv_call_rescue.
    missingId: {
      id = R.id.tv_call_rescue;
      TextView tvCallRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRescue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; another root type throws
      // ClassCastException.
      return new ServeItemRoadAccidentRescueInfoBinding((LinearLayout) rootView, tvCallRescue);
    }
    // getResourceName turns the id into its package:id/entry name for the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
