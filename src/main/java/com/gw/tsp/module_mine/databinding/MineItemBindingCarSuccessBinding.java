/*
 * Binds the success layout: inflate builds mine_item_binding_car_success, and bind requires
 * tv_label, tv_registed and tv_value below a ConstraintLayout root before constructing the holder.
 * Two fields are extra names for views already held. A missing id raises a NullPointerException
 * naming the first absent one.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MineItemBindingCarSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSuccess;

  /**
   * tvFinish is set from the tvRegisted argument and tvSuccess is the same object as tvLabel, so
   * the binding exposes three distinct text views under four names.
   */
  public MineItemBindingCarSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvRegisted, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvFinish = tvRegisted;
    this.tvSuccess = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBindingCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBindingCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_binding_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBindingCarSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_registed;
      TextView tvRegisted = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisted == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MineItemBindingCarSuccessBinding((ConstraintLayout) rootView, tvLabel, tvRegisted, tvValue);
    }
    // If tv_label is absent the search stops at once, so id stays R.id.tv_label and that name
    // alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
