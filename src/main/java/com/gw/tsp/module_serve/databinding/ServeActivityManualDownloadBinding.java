/*
 * Binds the serve_activity_manual_download layout, exposing an image, a content LinearLayout, a
 * RecyclerView and a TextView over a LinearLayout root. bind finds five children in a fixed order.
 * relative_layout is required but not kept by the constructor. The first absent id stops binding
 * with NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityManualDownloadBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the child found under R.id.linear_layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * relativeLayout is the fourth argument and is not stored; the others go to fields.
   */
  public ServeActivityManualDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.image = image;
    // contentLayout holds the view passed as linearLayout. Since rootView is also a LinearLayout,
    // swapping the two compiles but changes what getRoot returns.
    this.contentLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind cast, not contentLayout.
    return rootView;
  }

  @NonNull
  public static ServeActivityManualDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityManualDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.serve_activity_manual_download, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityManualDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is image, linear_layout, relative_layout, recycler_view, text_view. For
      // example, a missing recycler_view is reported and text_view is never searched.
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

      // relative_layout must exist for bind to succeed, even though no field keeps it.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a LinearLayout.
      return new ServeActivityManualDownloadBinding((LinearLayout) rootView, image, linearLayout, relativeLayout, recyclerView, textView);
    }
    // The message carries the full resource name of whichever id broke out first.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
