package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class ActivityCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView tbMessageWindow;

  @NonNull
  public final ProgressBar pbCloseWindowLock;

  @NonNull
  public final ProgressBar pbCloseWindowLockOff;

  @NonNull
  public final ImageView windowSwitch;

  @NonNull
  public final ImageView tbMessagePowerDown;

  @NonNull
  public final ProgressBar pbPowerDownLock;

  @NonNull
  public final ProgressBar pbPowerDownLockOff;

  @NonNull
  public final ImageView powerSwitch;

  @NonNull
  public final ImageView tbMessageCarMove;

  @NonNull
  public final ProgressBar pbCarMoveLock;

  @NonNull
  public final ProgressBar pbCarMoveLockOff;

  @NonNull
  public final ImageView moveSwitch;

  @NonNull
  public final ImageView tbMessageCarBody;

  @NonNull
  public final ProgressBar pbCarBodyLock;

  @NonNull
  public final ProgressBar pbCarBodyLockOff;

  @NonNull
  public final ImageView bodySwitch;

  @NonNull
  public final ImageView tbMessageCarFuel;

  @NonNull
  public final ProgressBar pbCarFuelLock;

  @NonNull
  public final ProgressBar pbCarFuelLockOff;

  @NonNull
  public final ImageView fuelSwitch;

  private ActivityCommonSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView tbMessageWindow, @NonNull ProgressBar pbCloseWindowLock, @NonNull ProgressBar pbCloseWindowLockOff, @NonNull ImageView windowSwitch, @NonNull ImageView tbMessagePowerDown, @NonNull ProgressBar pbPowerDownLock, @NonNull ProgressBar pbPowerDownLockOff, @NonNull ImageView powerSwitch, @NonNull ImageView tbMessageCarMove, @NonNull ProgressBar pbCarMoveLock, @NonNull ProgressBar pbCarMoveLockOff, @NonNull ImageView moveSwitch, @NonNull ImageView tbMessageCarBody, @NonNull ProgressBar pbCarBodyLock, @NonNull ProgressBar pbCarBodyLockOff, @NonNull ImageView bodySwitch, @NonNull ImageView tbMessageCarFuel, @NonNull ProgressBar pbCarFuelLock, @NonNull ProgressBar pbCarFuelLockOff, @NonNull ImageView fuelSwitch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tbMessageWindow = tbMessageWindow;
    this.pbCloseWindowLock = pbCloseWindowLock;
    this.pbCloseWindowLockOff = pbCloseWindowLockOff;
    this.windowSwitch = windowSwitch;
    this.tbMessagePowerDown = tbMessagePowerDown;
    this.pbPowerDownLock = pbPowerDownLock;
    this.pbPowerDownLockOff = pbPowerDownLockOff;
    this.powerSwitch = powerSwitch;
    this.tbMessageCarMove = tbMessageCarMove;
    this.pbCarMoveLock = pbCarMoveLock;
    this.pbCarMoveLockOff = pbCarMoveLockOff;
    this.moveSwitch = moveSwitch;
    this.tbMessageCarBody = tbMessageCarBody;
    this.pbCarBodyLock = pbCarBodyLock;
    this.pbCarBodyLockOff = pbCarBodyLockOff;
    this.bodySwitch = bodySwitch;
    this.tbMessageCarFuel = tbMessageCarFuel;
    this.pbCarFuelLock = pbCarFuelLock;
    this.pbCarFuelLockOff = pbCarFuelLockOff;
    this.fuelSwitch = fuelSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_message_window;
      ImageView tbMessageWindow = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageWindow == null) {
        break missingId;
      }

      id = R.id.pb_close_window_lock;
      ProgressBar pbCloseWindowLock = ViewBindings.findChildViewById(rootView, id);
      if (pbCloseWindowLock == null) {
        break missingId;
      }

      id = R.id.pb_close_window_lock_off;
      ProgressBar pbCloseWindowLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCloseWindowLockOff == null) {
        break missingId;
      }

      id = R.id.window_switch;
      ImageView windowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (windowSwitch == null) {
        break missingId;
      }

      id = R.id.tb_message_power_down;
      ImageView tbMessagePowerDown = ViewBindings.findChildViewById(rootView, id);
      if (tbMessagePowerDown == null) {
        break missingId;
      }

      id = R.id.pb_power_down_lock;
      ProgressBar pbPowerDownLock = ViewBindings.findChildViewById(rootView, id);
      if (pbPowerDownLock == null) {
        break missingId;
      }

      id = R.id.pb_power_down_lock_off;
      ProgressBar pbPowerDownLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbPowerDownLockOff == null) {
        break missingId;
      }

      id = R.id.power_switch;
      ImageView powerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (powerSwitch == null) {
        break missingId;
      }

      id = R.id.tb_message_car_move;
      ImageView tbMessageCarMove = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageCarMove == null) {
        break missingId;
      }

      id = R.id.pb_car_move_lock;
      ProgressBar pbCarMoveLock = ViewBindings.findChildViewById(rootView, id);
      if (pbCarMoveLock == null) {
        break missingId;
      }

      id = R.id.pb_car_move_lock_off;
      ProgressBar pbCarMoveLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCarMoveLockOff == null) {
        break missingId;
      }

      id = R.id.move_switch;
      ImageView moveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moveSwitch == null) {
        break missingId;
      }

      id = R.id.tb_message_car_body;
      ImageView tbMessageCarBody = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageCarBody == null) {
        break missingId;
      }

      id = R.id.pb_car_body_lock;
      ProgressBar pbCarBodyLock = ViewBindings.findChildViewById(rootView, id);
      if (pbCarBodyLock == null) {
        break missingId;
      }

      id = R.id.pb_car_body_lock_off;
      ProgressBar pbCarBodyLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCarBodyLockOff == null) {
        break missingId;
      }

      id = R.id.body_switch;
      ImageView bodySwitch = ViewBindings.findChildViewById(rootView, id);
      if (bodySwitch == null) {
        break missingId;
      }

      id = R.id.tb_message_car_fuel;
      ImageView tbMessageCarFuel = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageCarFuel == null) {
        break missingId;
      }

      id = R.id.pb_car_fuel_lock;
      ProgressBar pbCarFuelLock = ViewBindings.findChildViewById(rootView, id);
      if (pbCarFuelLock == null) {
        break missingId;
      }

      id = R.id.pb_car_fuel_lock_off;
      ProgressBar pbCarFuelLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCarFuelLockOff == null) {
        break missingId;
      }

      id = R.id.fuel_switch;
      ImageView fuelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fuelSwitch == null) {
        break missingId;
      }

      return new ActivityCommonSettingBinding((LinearLayout) rootView, ivBack, tbMessageWindow, pbCloseWindowLock, pbCloseWindowLockOff, windowSwitch, tbMessagePowerDown, pbPowerDownLock, pbPowerDownLockOff, powerSwitch, tbMessageCarMove, pbCarMoveLock, pbCarMoveLockOff, moveSwitch, tbMessageCarBody, pbCarBodyLock, pbCarBodyLockOff, bodySwitch, tbMessageCarFuel, pbCarFuelLock, pbCarFuelLockOff, fuelSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
