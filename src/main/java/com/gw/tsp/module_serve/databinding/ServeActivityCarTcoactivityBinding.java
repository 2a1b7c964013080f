package com.gw.tsp.module_serve.databinding;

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

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * rootView and the third argument are both LinearLayouts. Swapping them compiles but changes
   * what getRoot returns.
   */
  public ServeActivityCarTcoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.image = image;
    // linearLayout3 holds the view passed as linearLayout; the field name and the parameter name
    // differ.
    this.linearLayout3 = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
