package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding holding the root, one image and the title bar, all final and set once at
 * construction.
 */
public final class MineActivityPowerAttorneyTemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  public MineActivityPowerAttorneyTemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
