package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the set-nickname screen. Unlike most bindings here it holds no TitleBar; beside
 * the edit field it keeps clearImage, maxNum and saveText.
 */
public final class MineActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView maxNum;

  @NonNull
  public final TextView saveText;

  public MineActivitySetNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nicknameEdit, @NonNull ImageView clearImage, @NonNull ImageView vHead,
      @NonNull TextView countText, @NonNull TextView maxNum, @NonNull TextView saveText,
      @NonNull TextView title, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.clearImage = clearImage;
    this.maxNum = maxNum;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
