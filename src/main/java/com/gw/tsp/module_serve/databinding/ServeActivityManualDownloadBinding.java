package com.gw.tsp.module_serve.databinding;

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

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView;

  public ServeActivityManualDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.image = image;
    // linearLayout3 holds the view passed as linearLayout. Since rootView is also a LinearLayout,
    // swapping the two compiles but changes what getRoot returns.
    this.linearLayout3 = linearLayout;
    this.recyclerView2 = recyclerView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
