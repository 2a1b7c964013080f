package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ServeActivityChoiceMaintenanceServiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Five TextView arguments arrive as textView29, textView4, textView8, textView9 and textView.
   * The stored textView4, textView8 and textView9 are the second to fourth of these. checkBox1 is
   * the first of three CheckBox arguments.
   */
  public ServeActivityChoiceMaintenanceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull LinearLayout linearLayout6,
      @NonNull TitleBar titleBar, @NonNull TextView textView29, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.titleBar = titleBar;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
