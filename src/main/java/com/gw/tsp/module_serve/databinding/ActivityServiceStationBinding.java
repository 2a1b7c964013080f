/*
 * Inflates or binds the activity_service_station layout and exposes its back icon, title bar,
 * content container, empty-state container, RecyclerView and city text as final fields. Both
 * inflate overloads end in bind, which finds six children in a fixed order and throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout because
 * bind casts it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @Description: 服务站
 */
public final class ActivityServiceStationBinding implements ViewBinding {
  /**
   * Bound to ll_empty, which is typed as a RelativeLayout; it is declared before rootView but is
   * assigned in the constructor like the other fields.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  /**
   * The constructor order (ivBack, titleLayout, llContent, llEmpty, rv, tvCity) differs from the
   * field declaration order; bind passes its arguments in lookup order, which matches this
   * signature.
   */
  public ActivityServiceStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llEmpty,
      @NonNull RecyclerView rv, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.llContent = llContent;
    this.rv = rv;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_service_station, parent, false);
    // The root is added before bind runs, so a bind failure throws after the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceStationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so breaking out leaves id on the missing view, and
    // the return is reached only when all six views are present.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityServiceStationBinding((ConstraintLayout) rootView, ivBack, titleLayout, llContent, llEmpty, rv, tvCity);
    }
    // For a missing tv_city, the message ends in id/tv_city, through getResourceName's
    // package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
