package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * This binding has two ConstraintLayouts. rootView is the screen root returned by getRoot, while
 * contentLayout is a nested one, so the two must not be swapped.
 */
public final class MineActivityUserEditBindingCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout contentLayout;

  public MineActivityUserEditBindingCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout vDialog, @NonNull TitleBar titleBar, @NonNull TextView nameText,
      @NonNull TextView saveText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.saveText = saveText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
