/*
 * Wraps serve_activity_car_safe as sixteen final view fields plus its LinearLayout root, so
 * callers use typed references instead of searching by id. inflate creates the tree and passes the
 * root to bind, while bind alone can also wrap a tree inflated elsewhere. bind finds each id in a
 * fixed order and reaches the constructor only if none is missing. Otherwise it throws, naming the
 * first absent id, so a binding it returns never holds a null field.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeActivityCarSafeBinding implements ViewBinding {
  /**
   * Private root, available through getRoot; the other fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Each lock progress bar has a separate Off partner; this class only finds both and leaves their
   * visibility and progress to the layout and the caller.
   */
  @NonNull
  public final ProgressBar pbCarBodyLock;

  @NonNull
  public final ProgressBar pbCarBodyLockOff;

  @NonNull
  public final ProgressBar pbCarMoveLock;

  @NonNull
  public final ProgressBar pbCarMoveLockOff;

  @NonNull
  public final ProgressBar pbCarTankLock;

  @NonNull
  public final ProgressBar pbCarTankLockOff;

  @NonNull
  public final RelativeLayout rlTank;

  /**
   * tbCarBody and its three tb-prefixed siblings are typed ImageView, so their ids must inflate to
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView tbCarBody;

  @NonNull
  public final ImageView tbCarMove;

  @NonNull
  public final ImageView tbCarTank;

  @NonNull
  public final ImageView tbPowerDown;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvFuelWatch;

  /**
   * Declared as plain View, so any widget class with this id is accepted and this is the one
   * lookup whose cast cannot fail.
   */
  @NonNull
  public final View viewEnd;

  /**
   * Takes the views in bind's lookup order and stores them as given; calling it directly skips
   * bind's check for missing views.
   */
  public ServeActivityCarSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull ProgressBar pbCarBodyLock, @NonNull ProgressBar pbCarBodyLockOff, @NonNull ProgressBar pbCarMoveLock, @NonNull ProgressBar pbCarMoveLockOff, @NonNull ProgressBar pbCarTankLock, @NonNull ProgressBar pbCarTankLockOff, @NonNull RelativeLayout rlTank, @NonNull ImageView tbCarBody, @NonNull ImageView tbCarMove, @NonNull ImageView tbCarTank, @NonNull ImageView tbPowerDown, @NonNull TextView tvFuel, @NonNull TextView tvFuelWatch, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.pbCarBodyLock = pbCarBodyLock;
    this.pbCarBodyLockOff = pbCarBodyLockOff;
    this.pbCarMoveLock = pbCarMoveLock;
    this.pbCarMoveLockOff = pbCarMoveLockOff;
    this.pbCarTankLock = pbCarTankLock;
    this.pbCarTankLockOff = pbCarTankLockOff;
    this.rlTank = rlTank;
    this.tbCarBody = tbCarBody;
    this.tbCarMove = tbCarMove;
    this.tbCarTank = tbCarTank;
    this.tbPowerDown = tbPowerDown;
    this.tvFuel = tvFuel;
    this.tvFuelWatch = tvFuelWatch;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout that bind received, returned without a cast.
    return rootView;
  }

  @NonNull
  public static ServeActivityCarSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the caller gets a detached tree whose root layout_
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityCarSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach, when asked for, is done once by addView below.
    View root = inflater.inflate(R.layout.serve_activity_car_safe, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the exception leaves the already-attached root in parent.
    return bind(root);
  }

  @NonNull
  public static ServeActivityCarSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The labelled break exits with id set to the lookup that returned null, which the code after
    // the block turns into a name.
    missingId: {
      // iv_back is looked up first, so if it and tv_fuel are both absent, only iv_back is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.pb_car_tank_lock;
      ProgressBar pbCarTankLock = ViewBindings.findChildViewById(rootView, id);
      if (pbCarTankLock == null) {
        break missingId;
      }

      id = R.id.pb_car_tank_lock_off;
      ProgressBar pbCarTankLockOff = ViewBindings.findChildViewById(rootView, id);
      if (pbCarTankLockOff == null) {
        break missingId;
      }

      id = R.id.rl_tank;
      RelativeLayout rlTank = ViewBindings.findChildViewById(rootView, id);
      if (rlTank == null) {
        break missingId;
      }

      id = R.id.tb_car_body;
      ImageView tbCarBody = ViewBindings.findChildViewById(rootView, id);
      if (tbCarBody == null) {
        break missingId;
      }

      id = R.id.tb_car_move;
      ImageView tbCarMove = ViewBindings.findChildViewById(rootView, id);
      if (tbCarMove == null) {
        break missingId;
      }

      id = R.id.tb_car_tank;
      ImageView tbCarTank = ViewBindings.findChildViewById(rootView, id);
      if (tbCarTank == null) {
        break missingId;
      }

      id = R.id.tb_power_down;
      ImageView tbPowerDown = ViewBindings.findChildViewById(rootView, id);
      if (tbPowerDown == null) {
        break missingId;
      }

      id = R.id.tv_fuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tv_fuel_watch;
      TextView tvFuelWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWatch == null) {
        break missingId;
      }

      id = R.id.view_end;
      // As the last lookup, a missing view_end is reported only after the other fifteen lookups
      // have succeeded.
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The constructor runs only when all sixteen views were found; the root must also be a
      // LinearLayout or this cast throws.
      return new ServeActivityCarSafeBinding((LinearLayout) rootView, ivBack, llContent, pbCarBodyLock, pbCarBodyLockOff, pbCarMoveLock, pbCarMoveLockOff, pbCarTankLock, pbCarTankLockOff, rlTank, tbCarBody, tbCarMove, tbCarTank, tbPowerDown, tvFuel, tvFuelWatch, viewEnd);
    }
    // Turns the failing numeric id into its resource name for the message; the exception is a
    // NullPointerException, which callers must catch to recover.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
