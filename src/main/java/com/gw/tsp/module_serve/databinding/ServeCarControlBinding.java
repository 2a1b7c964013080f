/*
 * Binds the serve_car_control layout to typed fields, so callers reach its image, container,
 * progress and text views without doing their own lookups. A caller either uses one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all thirty-four children by ID in a fixed order. It stops at the first ID it
 * cannot find and throws a NullPointerException that names it. A binding is built only when every
 * lookup succeeds, and its fields are final, set once in the constructor.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeCarControlBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot; bind casts it to LinearLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight image views are filled in bind from the iv_ IDs, in the same order they are declared
   * here.
   */
  @NonNull
  public final ImageView ivAirCondition;

  @NonNull
  public final ImageView ivDefrost;

  @NonNull
  public final ImageView ivDoorLock;

  @NonNull
  public final ImageView ivFindVehicle;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHonk;

  @NonNull
  public final ImageView ivMonitor;

  @NonNull
  public final ImageView ivParkingAir;

  /**
   * The eight LinearLayout children come from the lyt_ IDs. Field names follow each ID exactly
   * rather than a shared stem: lytDefrosting pairs with lyt_defrosting, while the image and
   * progress views use defrost.
   */
  @NonNull
  public final LinearLayout lytAirCondition;

  @NonNull
  public final LinearLayout lytDefrosting;

  @NonNull
  public final LinearLayout lytFindVehicle;

  @NonNull
  public final LinearLayout lytMonitor;

  @NonNull
  public final LinearLayout lytParkingAir;

  @NonNull
  public final LinearLayout lytSwitchDoor;

  @NonNull
  public final LinearLayout lytSwitchLamp;

  @NonNull
  public final LinearLayout lytSwitchWhistle;

  /**
   * The eight progress bars come from the pb_ IDs and are looked up after all image views and
   * layouts.
   */
  @NonNull
  public final ProgressBar pbAirCondition;

  @NonNull
  public final ProgressBar pbDefrost;

  @NonNull
  public final ProgressBar pbDoorLock;

  @NonNull
  public final ProgressBar pbFindVehicle;

  @NonNull
  public final ProgressBar pbFlash;

  @NonNull
  public final ProgressBar pbHonk;

  @NonNull
  public final ProgressBar pbMonitor;

  @NonNull
  public final ProgressBar pbParkingAir;

  /**
   * The eight text views come from the tv_ IDs. tvDefrosting follows tv_defrosting, unlike
   * ivDefrost and pbDefrost.
   */
  @NonNull
  public final TextView tvAirCondition;

  @NonNull
  public final TextView tvDefrosting;

  @NonNull
  public final TextView tvDoorLock;

  @NonNull
  public final TextView tvFindVehicle;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvHonk;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvParkingAir;

  /**
   * btnSpecial and btnCloseWindows are typed TextView even though their IDs start with btn_. The
   * layout element must be a TextView or a subclass of it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSpecial;

  @NonNull
  public final TextView btnCloseWindows;

  /**
   * Stores the views as given and checks none of them. bind is the path that guarantees each
   * argument was found, so a caller using this constructor directly must supply non-null views
   * itself.
   */
  public ServeCarControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAirCondition, @NonNull ImageView ivDefrost, @NonNull ImageView ivDoorLock, @NonNull ImageView ivFindVehicle, @NonNull ImageView ivFlash, @NonNull ImageView ivHonk, @NonNull ImageView ivMonitor, @NonNull ImageView ivParkingAir, @NonNull LinearLayout lytAirCondition, @NonNull LinearLayout lytDefrosting, @NonNull LinearLayout lytFindVehicle, @NonNull LinearLayout lytMonitor, @NonNull LinearLayout lytParkingAir, @NonNull LinearLayout lytSwitchDoor, @NonNull LinearLayout lytSwitchLamp, @NonNull LinearLayout lytSwitchWhistle, @NonNull ProgressBar pbAirCondition, @NonNull ProgressBar pbDefrost, @NonNull ProgressBar pbDoorLock, @NonNull ProgressBar pbFindVehicle, @NonNull ProgressBar pbFlash, @NonNull ProgressBar pbHonk, @NonNull ProgressBar pbMonitor, @NonNull ProgressBar pbParkingAir, @NonNull TextView tvAirCondition, @NonNull TextView tvDefrosting, @NonNull TextView tvDoorLock, @NonNull TextView tvFindVehicle, @NonNull TextView tvFlash, @NonNull TextView tvHonk, @NonNull TextView tvMonitor, @NonNull TextView tvParkingAir, @NonNull TextView btnSpecial, @NonNull TextView btnCloseWindows) {
    this.rootView = rootView;
    this.ivAirCondition = ivAirCondition;
    this.ivDefrost = ivDefrost;
    this.ivDoorLock = ivDoorLock;
    this.ivFindVehicle = ivFindVehicle;
    this.ivFlash = ivFlash;
    this.ivHonk = ivHonk;
    this.ivMonitor = ivMonitor;
    this.ivParkingAir = ivParkingAir;
    this.lytAirCondition = lytAirCondition;
    this.lytDefrosting = lytDefrosting;
    this.lytFindVehicle = lytFindVehicle;
    this.lytMonitor = lytMonitor;
    this.lytParkingAir = lytParkingAir;
    this.lytSwitchDoor = lytSwitchDoor;
    this.lytSwitchLamp = lytSwitchLamp;
    this.lytSwitchWhistle = lytSwitchWhistle;
    this.pbAirCondition = pbAirCondition;
    this.pbDefrost = pbDefrost;
    this.pbDoorLock = pbDoorLock;
    this.pbFindVehicle = pbFindVehicle;
    this.pbFlash = pbFlash;
    this.pbHonk = pbHonk;
    this.pbMonitor = pbMonitor;
    this.pbParkingAir = pbParkingAir;
    this.tvAirCondition = tvAirCondition;
    this.tvDefrosting = tvDefrosting;
    this.tvDoorLock = tvDoorLock;
    this.tvFindVehicle = tvFindVehicle;
    this.tvFlash = tvFlash;
    this.tvHonk = tvHonk;
    this.tvMonitor = tvMonitor;
    this.tvParkingAir = tvParkingAir;
    this.btnSpecial = btnSpecial;
    this.btnCloseWindows = btnCloseWindows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor. It is typed narrower than the View
    // declared by ViewBinding, so callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ServeCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than the parent, which is the view bind needs. The parent, when given, is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.serve_car_control, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ServeCarControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each lookup assigns id before calling findChildViewById, so when a lookup returns null and
    // breaks out of this block, id still holds the ID that failed. For example, if
    // iv_air_condition is found but iv_defrost is not, the break leaves id equal to
    // R.id.iv_defrost and no later lookup runs.
    missingId: {
      id = R.id.iv_air_condition;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with the right ID but the wrong class throws
      // ClassCastException here instead of giving null.
      ImageView ivAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivAirCondition == null) {
        break missingId;
      }

      id = R.id.iv_defrost;
      ImageView ivDefrost = ViewBindings.findChildViewById(rootView, id);
      if (ivDefrost == null) {
        break missingId;
      }

      id = R.id.iv_door_lock;
      ImageView ivDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorLock == null) {
        break missingId;
      }

      id = R.id.iv_find_vehicle;
      ImageView ivFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindVehicle == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_honk;
      ImageView ivHonk = ViewBindings.findChildViewById(rootView, id);
      if (ivHonk == null) {
        break missingId;
      }

      id = R.id.iv_monitor;
      ImageView ivMonitor = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitor == null) {
        break missingId;
      }

      id = R.id.iv_parking_air;
      ImageView ivParkingAir = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingAir == null) {
        break missingId;
      }

      id = R.id.lyt_air_condition;
      LinearLayout lytAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (lytAirCondition == null) {
        break missingId;
      }

      id = R.id.lyt_defrosting;
      LinearLayout lytDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (lytDefrosting == null) {
        break missingId;
      }

      id = R.id.lyt_find_vehicle;
      LinearLayout lytFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (lytFindVehicle == null) {
        break missingId;
      }

      id = R.id.lyt_monitor;
      LinearLayout lytMonitor = ViewBindings.findChildViewById(rootView, id);
      if (lytMonitor == null) {
        break missingId;
      }

      id = R.id.lyt_parking_air;
      LinearLayout lytParkingAir = ViewBindings.findChildViewById(rootView, id);
      if (lytParkingAir == null) {
        break missingId;
      }

      id = R.id.lyt_switch_door;
      LinearLayout lytSwitchDoor = ViewBindings.findChildViewById(rootView, id);
      if (lytSwitchDoor == null) {
        break missingId;
      }

      id = R.id.lyt_switch_lamp;
      LinearLayout lytSwitchLamp = ViewBindings.findChildViewById(rootView, id);
      if (lytSwitchLamp == null) {
        break missingId;
      }

      id = R.id.lyt_switch_whistle;
      LinearLayout lytSwitchWhistle = ViewBindings.findChildViewById(rootView, id);
      if (lytSwitchWhistle == null) {
        break missingId;
      }

      // The progress bars are checked only after all sixteen image views and layouts, so a missing
      // pb_ ID is reported only when none of those is missing.
      id = R.id.pb_air_condition;
      ProgressBar pbAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (pbAirCondition == null) {
        break missingId;
      }

      id = R.id.pb_defrost;
      ProgressBar pbDefrost = ViewBindings.findChildViewById(rootView, id);
      if (pbDefrost == null) {
        break missingId;
      }

      id = R.id.pb_door_lock;
      ProgressBar pbDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (pbDoorLock == null) {
        break missingId;
      }

      id = R.id.pb_find_vehicle;
      ProgressBar pbFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pbFindVehicle == null) {
        break missingId;
      }

      id = R.id.pb_flash;
      ProgressBar pbFlash = ViewBindings.findChildViewById(rootView, id);
      if (pbFlash == null) {
        break missingId;
      }

      id = R.id.pb_honk;
      ProgressBar pbHonk = ViewBindings.findChildViewById(rootView, id);
      if (pbHonk == null) {
        break missingId;
      }

      id = R.id.pb_monitor;
      ProgressBar pbMonitor = ViewBindings.findChildViewById(rootView, id);
      if (pbMonitor == null) {
        break missingId;
      }

      id = R.id.pb_parking_air;
      ProgressBar pbParkingAir = ViewBindings.findChildViewById(rootView, id);
      if (pbParkingAir == null) {
        break missingId;
      }

      id = R.id.tv_air_condition;
      TextView tvAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvAirCondition == null) {
        break missingId;
      }

      id = R.id.tv_defrosting;
      TextView tvDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (tvDefrosting == null) {
        break missingId;
      }

      id = R.id.tv_door_lock;
      TextView tvDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLock == null) {
        break missingId;
      }

      id = R.id.tv_find_vehicle;
      TextView tvFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindVehicle == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_honk;
      TextView tvHonk = ViewBindings.findChildViewById(rootView, id);
      if (tvHonk == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_parking_air;
      TextView tvParkingAir = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingAir == null) {
        break missingId;
      }

      id = R.id.btn_special;
      TextView btnSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecial == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-four views were found.
      id = R.id.btn_close_windows;
      TextView btnCloseWindows = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWindows == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups, so a root of another type throws
      // ClassCastException even when every ID is present.
      return new ServeCarControlBinding((LinearLayout) rootView, ivAirCondition, ivDefrost, ivDoorLock, ivFindVehicle, ivFlash, ivHonk, ivMonitor, ivParkingAir, lytAirCondition, lytDefrosting, lytFindVehicle, lytMonitor, lytParkingAir, lytSwitchDoor, lytSwitchLamp, lytSwitchWhistle, pbAirCondition, pbDefrost, pbDoorLock, pbFindVehicle, pbFlash, pbHonk, pbMonitor, pbParkingAir, tvAirCondition, tvDefrosting, tvDoorLock, tvFindVehicle, tvFlash, tvHonk, tvMonitor, tvParkingAir, btnSpecial, btnCloseWindows);
    }
    // Only reached through a break. getResourceName turns the numeric id into its package:id/entry
    // form, such as ending in id/iv_defrost in the example above, so the message shows a readable
    // name.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the method's non-null return
    // holds and nothing partial escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
