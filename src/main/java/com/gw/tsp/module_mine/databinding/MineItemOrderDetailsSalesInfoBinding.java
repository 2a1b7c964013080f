package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two text views and the nested clInfo container. There is no bind or inflate here, so it is
 * built only by callers passing views.
 */
public final class MineItemOrderDetailsSalesInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final ConstraintLayout clInfo;

  public MineItemOrderDetailsSalesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView tvSale, @NonNull TextView tvSender,
      @NonNull ConstraintLayout clInfo) {
    this.rootView = rootView;
    this.tvSale = tvSale;
    this.tvSender = tvSender;
    this.clInfo = clInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
