package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * 预约车辆维修 activity
 */
public final class ServeActivityCarAppointmentRepairBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Arguments are positional, with ten TextView and three RadioButton arguments side by side. A
   * shifted argument still compiles but binds the wrong view.
   */
  public ServeActivityCarAppointmentRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ServeItemServiceProviderInfoBinding includeProvider,
      @NonNull ImageView timeImage, @NonNull RadioButton button14Days,
      @NonNull RadioButton button14Day, @NonNull RadioButton button30Day,
      @NonNull RadioGroup buttonBackGroup, @NonNull TitleBar titleBar, @NonNull TextView firstText,
      @NonNull TextView personCount, @NonNull TextView warrantyText,
      @NonNull TextView serviceContactsInfo, @NonNull TextView workDateText,
      @NonNull TextView serviceContactsPhone, @NonNull TextView serviceContactsAddress,
      @NonNull TextView carInuseText, @NonNull TextView carWarrantyElapsedText,
      @NonNull TextView repairCountText, @NonNull View divider, @NonNull View divider1) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.firstText = firstText;
    // secondText refers to the view passed as serviceContactsInfo, which is the fourth TextView
    // argument. Reordering the TextView arguments changes which view it holds.
    this.secondText = serviceContactsInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
