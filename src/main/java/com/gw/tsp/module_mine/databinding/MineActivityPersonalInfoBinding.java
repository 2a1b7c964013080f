package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * View binding for the personal info screen. Every field is final and assigned once in the
 * constructor, so one instance always refers to a single inflated view tree; a new tree needs a
 * new binding.
 */
public final class MineActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView addressText;

  /**
   * Receives every view of the layout, but only the views assigned below can be reached through
   * this binding afterwards.
   */
  public MineActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull ImageView avatarImage,
      @NonNull ImageView arrowImage, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioGroup genderGroup, @NonNull TitleBar titleBar,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView birthdayText, @NonNull TextView addressText, @NonNull TextView labelText4,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.avatarImage = avatarImage;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.titleBar = titleBar;
    this.birthdayText = birthdayText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
