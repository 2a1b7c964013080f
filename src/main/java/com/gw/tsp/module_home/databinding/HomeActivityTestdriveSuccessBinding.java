/*
 * Binds the home_activity_testdrive_success layout: bind finds the three required TextViews under
 * the LinearLayout root and passes them to a private constructor, so an instance always has all
 * three fields set. If one is missing, it throws a NullPointerException naming the missing id.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeActivityTestdriveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private HomeActivityTestdriveSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinish, @NonNull TextView tvModel, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvModel = tvModel;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTestdriveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTestdriveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // the add is done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_testdrive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTestdriveSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id; a layout
    // without tv_model and tv_success reports tv_model.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast.
      return new HomeActivityTestdriveSuccessBinding((LinearLayout) rootView, tvFinish, tvModel, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
