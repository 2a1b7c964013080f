package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gw.module_ui.view.AmountView;

/**
 * Binds an AmountView, three EditText fields, radioGroup with radioButton, optionLayout,
 * footerLayout, titleText and divider under a LinearLayout root.
 */
public final class HomeOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Arguments are positional, and many neighbours share a type, such as the three EditTexts or the
   * TextViews around titleText. Swapping two of the same type still compiles.
   */
  public HomeOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull AmountView amountView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull EditText thirdEditText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull LinearLayout optionLayout, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioButton, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout footerLayout, @NonNull TextView textOne,
      @NonNull TextView titleText, @NonNull TextView textTwo, @NonNull View divider) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.optionLayout = optionLayout;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
