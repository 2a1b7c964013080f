package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.SplitEditText;
import com.hjq.bar.TitleBar;

/**
 * View binding for the safety code screen. The SplitEditText is only a constructor argument; the
 * binding keeps the root, title bar and hint text.
 */
public final class MineActivitySetSafetyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView hintText;

  public MineActivitySetSafetyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitEditText edit, @NonNull TitleBar titleBar, @NonNull TextView hintText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
