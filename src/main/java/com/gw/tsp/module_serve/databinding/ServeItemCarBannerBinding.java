/*
 * Binds the serve_item_car_banner layout, whose root is a ConstraintLayout, together with its two
 * text views. The root is exposed twice: as the private rootView behind getRoot and as the public
 * container field. bind looks up only the two text views; container is not searched for because it
 * is the root itself. A missing ID ends in a NullPointerException that names it, as in the other
 * bindings.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeItemCarBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both; it is public,
   * so callers can reach the root without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvBindCarServe;

  @NonNull
  public final TextView tvIntoCarDemo;

  /**
   * Nothing here ties container to rootView; only bind passes the same view for both.
   */
  public ServeItemCarBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvBindCarServe, @NonNull TextView tvIntoCarDemo) {
    this.rootView = rootView;
    this.container = container;
    this.tvBindCarServe = tvBindCarServe;
    this.tvIntoCarDemo = tvIntoCarDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeItemCarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeItemCarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.serve_item_car_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeItemCarBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // The field tvBindCarServe is bound from an ID with a longer name, so searching for the
      // field name will not find this ID in the layout.
      id = R.id.tv_bind_car_serve_item_car_banner;
      TextView tvBindCarServe = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCarServe == null) {
        break missingId;
      }

      id = R.id.tv_into_car_demo;
      TextView tvIntoCarDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoCarDemo == null) {
        break missingId;
      }

      // Both ConstraintLayout casts apply to the same root and fail with ClassCastException if the
      // layout root is of another type.
      return new ServeItemCarBannerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvBindCarServe, tvIntoCarDemo);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
