package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding for the real-name info screen, rooted at a LinearLayout. infoLayout is a nested
 * container and is a separate view from rootView.
 */
public final class MineActivityRealnameInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idNumberText;

  public MineActivityRealnameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout,
      @NonNull TitleBar titleBar, @NonNull TextView nameText, @NonNull TextView idNumberText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.idNumberText = idNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
