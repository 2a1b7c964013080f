/*
 * Binds the serve_activity_car_tcoactivity layout. bind finds four children of the LinearLayout
 * root in order, and the constructor stores all of them, one under a different name. A missing
 * child aborts with NullPointerException naming its id.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityCarTcoactivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the view found under R.id.linear_layout, passed in as the linearLayout argument.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * linearLayout fills the linearLayout3 field. Both it and rootView are LinearLayouts, so mixing
   * them up compiles but changes what getRoot returns.
   */
  public ServeActivityCarTcoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout3 = linearLayout;
    this.relativeLayout = relativeLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActivityCarTcoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityCarTcoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.serve_activity_car_tcoactivity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityCarTcoactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is image, linear_layout, relative_layout, rv. Only the first absent one is
      // reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException.
      return new ServeActivityCarTcoactivityBinding((LinearLayout) rootView, image, linearLayout, relativeLayout, rv);
    }
    // id still holds the failed lookup, so the message names, for example, rv if only the list is
    // missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
