/*
 * Binds the serve_activity_car_appointment_repair layout. bind performs nineteen lookups in a
 * fixed order, one of them for an included provider layout, and passes every result to the
 * constructor. Besides the LinearLayout root, the constructor keeps only the title bar and two
 * text views. The included layout is bound through ServeItemServiceProviderInfoBinding.bind as
 * soon as it is found, before any later lookup runs. The first absent child stops binding with
 * NullPointerException naming that child.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

  /**
   * Holds the view found under R.id.service_contacts_info; the constructor assigns it from the
   * serviceContactsInfo argument.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Argument order must match the call in bind: the included binding, the time image, three radio
   * buttons, the radio group, the title bar, ten text views and two dividers. Because ten
   * arguments are TextViews, swapping two of them compiles but changes which view firstText or
   * secondText refers to.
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
    // secondText takes the fourth TextView argument, serviceContactsInfo.
    this.secondText = serviceContactsInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ServeActivityCarAppointmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityCarAppointmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.serve_activity_car_appointment_repair, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityCarAppointmentRepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's root is found by the include's own id and handed to the nested binding. Only
      // binding_includeProvider survives, not the bare View.
      id = R.id.include_provider;
      View includeProvider = ViewBindings.findChildViewById(rootView, id);
      if (includeProvider == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at this point, before time_image is
      // searched.
      ServeItemServiceProviderInfoBinding binding_includeProvider = ServeItemServiceProviderInfoBinding.bind(includeProvider);

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      // button14_days and button14_day are distinct ids that differ only by a trailing s. Each
      // must exist on its own.
      id = R.id.button14_days;
      RadioButton button14Days = ViewBindings.findChildViewById(rootView, id);
      if (button14Days == null) {
        break missingId;
      }

      id = R.id.button14_day;
      RadioButton button14Day = ViewBindings.findChildViewById(rootView, id);
      if (button14Day == null) {
        break missingId;
      }

      id = R.id.button30_day;
      RadioButton button30Day = ViewBindings.findChildViewById(rootView, id);
      if (button30Day == null) {
        break missingId;
      }

      // The radio group is required, but the constructor does not retain it or its buttons.
      id = R.id.button_back_group;
      RadioGroup buttonBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.person_count;
      TextView personCount = ViewBindings.findChildViewById(rootView, id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.warranty_text;
      TextView warrantyText = ViewBindings.findChildViewById(rootView, id);
      if (warrantyText == null) {
        break missingId;
      }

      id = R.id.service_contacts_info;
      TextView serviceContactsInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceContactsInfo == null) {
        break missingId;
      }

      id = R.id.work_date_text;
      TextView workDateText = ViewBindings.findChildViewById(rootView, id);
      if (workDateText == null) {
        break missingId;
      }

      id = R.id.service_contacts_phone;
      TextView serviceContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (serviceContactsPhone == null) {
        break missingId;
      }

      id = R.id.service_contacts_address;
      TextView serviceContactsAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceContactsAddress == null) {
        break missingId;
      }

      id = R.id.car_inuse_text;
      TextView carInuseText = ViewBindings.findChildViewById(rootView, id);
      if (carInuseText == null) {
        break missingId;
      }

      id = R.id.car_warranty_elapsed_text;
      TextView carWarrantyElapsedText = ViewBindings.findChildViewById(rootView, id);
      if (carWarrantyElapsedText == null) {
        break missingId;
      }

      id = R.id.repair_count_text;
      TextView repairCountText = ViewBindings.findChildViewById(rootView, id);
      if (repairCountText == null) {
        break missingId;
      }

      // divider and divider1 are plain Views: any view class under these ids passes, and neither
      // is retained.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order exactly. The root cast requires a LinearLayout.
      return new ServeActivityCarAppointmentRepairBinding((LinearLayout) rootView, binding_includeProvider, timeImage, button14Days, button14Day, button30Day, buttonBackGroup, titleBar, firstText, personCount, warrantyText, serviceContactsInfo, workDateText, serviceContactsPhone, serviceContactsAddress, carInuseText, carWarrantyElapsedText, repairCountText, divider, divider1);
    }
    // For example, a layout lacking work_date_text leaves id at that resource, and the phone,
    // address and later lookups never run.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
