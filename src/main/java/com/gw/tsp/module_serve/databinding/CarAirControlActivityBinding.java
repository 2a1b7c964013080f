/*
 * Gives field access to the twenty-five child views of car_air_control_activity plus its
 * LinearLayout root, resolved once instead of by repeated id searches. Callers start with one of
 * the two inflate methods, which creates the view tree and passes its root to bind, or they call
 * bind directly on a root they already have. bind looks up every id in a fixed order, stops at the
 * first one missing, and turns that id into an exception message. Only after all lookups succeed
 * does it call the constructor, so a returned binding never holds a null field. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class CarAirControlActivityBinding implements ViewBinding {
  /**
   * Layout root; private, so callers get it only through getRoot, typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ibMinus and ibPlus are the only ImageButton fields; unlike the ImageView fields, that class is
   * clickable and focusable by default.
   */
  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  /**
   * The three car images are bound as independent fields; this class sets no visibility on any of
   * them, so which one shows is up to the layout and the calling code.
   */
  @NonNull
  public final ImageView imgCarActive;

  @NonNull
  public final ImageView imgCarLoading;

  @NonNull
  public final ImageView imgCarNormal;

  @NonNull
  public final ImageView ivAirLock;

  @NonNull
  public final ImageView ivAirTimeDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefrosting;

  @NonNull
  public final LinearLayout lytAirSwitch;

  @NonNull
  public final LinearLayout lytControlTemp;

  @NonNull
  public final LinearLayout lytDefrosting;

  /**
   * Progress bars are only located here; their visibility and progress stay as the layout defines
   * them until the caller changes them.
   */
  @NonNull
  public final ProgressBar pbAirSwitch;

  @NonNull
  public final ProgressBar pbAirSwitchOff;

  @NonNull
  public final ProgressBar pbDefrosting;

  @NonNull
  public final ProgressBar pbDefrostingOff;

  @NonNull
  public final ProgressBar pbMinus;

  @NonNull
  public final ProgressBar pbPlus;

  @NonNull
  public final TextView tvAirTime;

  @NonNull
  public final TextView tvAirTimeDesc;

  @NonNull
  public final TextView tvDefrosting;

  @NonNull
  public final TextView tvTempDesc;

  @NonNull
  public final TextView tvTempInfo;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-six views in the same order that bind resolves them, root first; it assigns them
   * without checks, so constructing it by hand bypasses the missing-view test in bind.
   */
  public CarAirControlActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus, @NonNull ImageView imgCarActive, @NonNull ImageView imgCarLoading, @NonNull ImageView imgCarNormal, @NonNull ImageView ivAirLock, @NonNull ImageView ivAirTimeDesc, @NonNull ImageView ivBack, @NonNull ImageView ivDefrosting, @NonNull LinearLayout lytAirSwitch, @NonNull LinearLayout lytControlTemp, @NonNull LinearLayout lytDefrosting, @NonNull ProgressBar pbAirSwitch, @NonNull ProgressBar pbAirSwitchOff, @NonNull ProgressBar pbDefrosting, @NonNull ProgressBar pbDefrostingOff, @NonNull ProgressBar pbMinus, @NonNull ProgressBar pbPlus, @NonNull TextView tvAirTime, @NonNull TextView tvAirTimeDesc, @NonNull TextView tvDefrosting, @NonNull TextView tvTempDesc, @NonNull TextView tvTempInfo, @NonNull TextView tvTemperature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imgCarActive = imgCarActive;
    this.imgCarLoading = imgCarLoading;
    this.imgCarNormal = imgCarNormal;
    this.ivAirLock = ivAirLock;
    this.ivAirTimeDesc = ivAirTimeDesc;
    this.ivBack = ivBack;
    this.ivDefrosting = ivDefrosting;
    this.lytAirSwitch = lytAirSwitch;
    this.lytControlTemp = lytControlTemp;
    this.lytDefrosting = lytDefrosting;
    this.pbAirSwitch = pbAirSwitch;
    this.pbAirSwitchOff = pbAirSwitchOff;
    this.pbDefrosting = pbDefrosting;
    this.pbDefrostingOff = pbDefrostingOff;
    this.pbMinus = pbMinus;
    this.pbPlus = pbPlus;
    this.tvAirTime = tvAirTime;
    this.tvAirTimeDesc = tvAirTimeDesc;
    this.tvDefrosting = tvDefrosting;
    this.tvTempDesc = tvTempDesc;
    this.tvTempInfo = tvTempInfo;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, returned as LinearLayout so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CarAirControlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached tree: no parent, nothing attached, so layout params that would
    // come from a container are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAirControlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that attaching happens exactly once, below, rather
    // than in the inflater and again by addView.
    View root = inflater.inflate(R.layout.car_air_control_activity, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so parent must be
    // non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so if bind throws, the caller's container
    // keeps the inflated tree.
    return bind(root);
  }

  @NonNull
  public static CarAirControlActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed; the
    // code after the block relies on that.
    missingId: {
      // Lookups run alphabetically by id name, ib_minus through tv_title, and the first null ends
      // the search without checking the rest.
      id = R.id.ib_minus;
      ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ib_plus;
      ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.img_car_active;
      ImageView imgCarActive = ViewBindings.findChildViewById(rootView, id);
      if (imgCarActive == null) {
        break missingId;
      }

      id = R.id.img_car_loading;
      ImageView imgCarLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgCarLoading == null) {
        break missingId;
      }

      id = R.id.img_car_normal;
      ImageView imgCarNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgCarNormal == null) {
        break missingId;
      }

      id = R.id.iv_air_lock;
      ImageView ivAirLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAirLock == null) {
        break missingId;
      }

      id = R.id.iv_air_time_desc;
      ImageView ivAirTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivAirTimeDesc == null) {
        break missingId;
      }

      // iv_back is the eighth lookup; a layout missing only this view fails here after seven
      // successful finds.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_defrosting;
      ImageView ivDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (ivDefrosting == null) {
        break missingId;
      }

      id = R.id.lyt_air_switch;
      LinearLayout lytAirSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lytAirSwitch == null) {
        break missingId;
      }

      id = R.id.lyt_control_temp;
      LinearLayout lytControlTemp = ViewBindings.findChildViewById(rootView, id);
      if (lytControlTemp == null) {
        break missingId;
      }

      id = R.id.lyt_defrosting;
      LinearLayout lytDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (lytDefrosting == null) {
        break missingId;
      }

      // Each pb_ id must resolve to a ProgressBar or a subclass; a plain View with the same id
      // fails the cast on assignment rather than producing null.
      id = R.id.pb_air_switch;
      ProgressBar pbAirSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pbAirSwitch == null) {
        break missingId;
      }

      id = R.id.pb_air_switch_off;
      ProgressBar pbAirSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (pbAirSwitchOff == null) {
        break missingId;
      }

      id = R.id.pb_defrosting;
      ProgressBar pbDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (pbDefrosting == null) {
        break missingId;
      }

      id = R.id.pb_defrosting_off;
      ProgressBar pbDefrostingOff = ViewBindings.findChildViewById(rootView, id);
      if (pbDefrostingOff == null) {
        break missingId;
      }

      id = R.id.pb_minus;
      ProgressBar pbMinus = ViewBindings.findChildViewById(rootView, id);
      if (pbMinus == null) {
        break missingId;
      }

      id = R.id.pb_plus;
      ProgressBar pbPlus = ViewBindings.findChildViewById(rootView, id);
      if (pbPlus == null) {
        break missingId;
      }

      id = R.id.tv_air_time;
      TextView tvAirTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTime == null) {
        break missingId;
      }

      id = R.id.tv_air_time_desc;
      TextView tvAirTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_defrosting;
      TextView tvDefrosting = ViewBindings.findChildViewById(rootView, id);
      if (tvDefrosting == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp_info;
      TextView tvTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempInfo == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups are non-null; the LinearLayout cast on the root
      // is the last thing that can still fail.
      return new CarAirControlActivityBinding((LinearLayout) rootView, ibMinus, ibPlus, imgCarActive, imgCarLoading, imgCarNormal, ivAirLock, ivAirTimeDesc, ivBack, ivDefrosting, lytAirSwitch, lytControlTemp, lytDefrosting, pbAirSwitch, pbAirSwitchOff, pbDefrosting, pbDefrostingOff, pbMinus, pbPlus, tvAirTime, tvAirTimeDesc, tvDefrosting, tvTempDesc, tvTempInfo, tvTemperature, tvTitle);
    }
    // getResourceName expands the failing id into its package:type/entry name; for example, a
    // missing tv_title, the last lookup, gives a message ending in id/tv_title.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
