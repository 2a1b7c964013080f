/*
 * Holds the views of the activity_common_setting layout: the LinearLayout root plus sixteen child
 * views, all non-null. Both inflate overloads end in bind, and callers with an inflated view may
 * call bind directly. bind finds each child by id and fails with a NullPointerException naming the
 * first id it cannot find. So if one of these ids is removed or renamed in the layout, the screen
 * breaks when it is bound, not when the view is first used.
 */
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
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * must be one, or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Back button, the first id bind looks for.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Start of the window row: one ImageView and two ProgressBars. The power-down, car-move,
   * car-body and car-fuel rows below follow the same pattern, giving fifteen row views after the
   * back button.
   */
  @NonNull
  public final ImageView tbMessageWindow;

  @NonNull
  public final ProgressBar pbCloseWindowLock;

  @NonNull
  public final ProgressBar pbCloseWindowLockOff;

  @NonNull
  public final ImageView tbMessagePowerDown;

  @NonNull
  public final ProgressBar pbPowerDownLock;

  @NonNull
  public final ProgressBar pbPowerDownLockOff;

  @NonNull
  public final ImageView tbMessageCarMove;

  @NonNull
  public final ProgressBar pbCarMoveLock;

  @NonNull
  public final ProgressBar pbCarMoveLockOff;

  @NonNull
  public final ImageView tbMessageCarBody;

  @NonNull
  public final ProgressBar pbCarBodyLock;

  @NonNull
  public final ProgressBar pbCarBodyLockOff;

  @NonNull
  public final ImageView tbMessageCarFuel;

  @NonNull
  public final ProgressBar pbCarFuelLock;

  @NonNull
  public final ProgressBar pbCarFuelLockOff;

  /**
   * Private, so instances come only from bind after every lookup succeeded; that is why every
   * field can be marked non-null.
   */
  private ActivityCommonSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView tbMessageWindow, @NonNull ProgressBar pbCloseWindowLock, @NonNull ProgressBar pbCloseWindowLockOff, @NonNull ImageView tbMessagePowerDown, @NonNull ProgressBar pbPowerDownLock, @NonNull ProgressBar pbPowerDownLockOff, @NonNull ImageView tbMessageCarMove, @NonNull ProgressBar pbCarMoveLock, @NonNull ProgressBar pbCarMoveLockOff, @NonNull ImageView tbMessageCarBody, @NonNull ProgressBar pbCarBodyLock, @NonNull ProgressBar pbCarBodyLockOff, @NonNull ImageView tbMessageCarFuel, @NonNull ProgressBar pbCarFuelLock, @NonNull ProgressBar pbCarFuelLockOff) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tbMessageWindow = tbMessageWindow;
    this.pbCloseWindowLock = pbCloseWindowLock;
    this.pbCloseWindowLockOff = pbCloseWindowLockOff;
    this.tbMessagePowerDown = tbMessagePowerDown;
    this.pbPowerDownLock = pbPowerDownLock;
    this.pbPowerDownLockOff = pbPowerDownLockOff;
    this.tbMessageCarMove = tbMessageCarMove;
    this.pbCarMoveLock = pbCarMoveLock;
    this.pbCarMoveLockOff = pbCarMoveLockOff;
    this.tbMessageCarBody = tbMessageCarBody;
    this.pbCarBodyLock = pbCarBodyLock;
    this.pbCarBodyLockOff = pbCarBodyLockOff;
    this.tbMessageCarFuel = tbMessageCarFuel;
    this.pbCarFuelLock = pbCarFuelLock;
    this.pbCarFuelLockOff = pbCarFuelLockOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the root's layout params without
    // adding it; it is added below only when asked. attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search below root, so whether it was attached first does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // holding the first missing view's id, for the message after the block.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when nothing matches.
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

      // Last lookup: a miss here is reported only after all fifteen earlier views were found,
      // because the block stops at the first miss.
      id = R.id.pb_car_fuel_lock_off;
      ProgressBar pbCarFuelLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCarFuelLockOff == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityCommonSettingBinding((LinearLayout) rootView, ivBack, tbMessageWindow, pbCloseWindowLock, pbCloseWindowLockOff, tbMessagePowerDown, pbPowerDownLock, pbPowerDownLockOff, tbMessageCarMove, pbCarMoveLock, pbCarMoveLockOff, tbMessageCarBody, pbCarBodyLock, pbCarBodyLockOff, tbMessageCarFuel, pbCarFuelLock, pbCarFuelLockOff);
    }
    // getResourceName gives the id's full name with package, type and entry, so the message points
    // at the exact id, such as one ending in id/pb_car_fuel_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
