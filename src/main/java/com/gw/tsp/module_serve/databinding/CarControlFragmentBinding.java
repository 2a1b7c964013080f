/*
 * Inflates or binds the car_control_fragment layout and exposes its control views as final fields.
 * For each of ac, light, lock, mirror, seat (whose icon is seatHeatIcon), trunk, wind, window and
 * wiper there is an icon, a progress bar, a title text and a value text, and ac, light, lock, seat
 * and wind also have layout and panel containers. Volume, a seek bar, a horizontal scroll and
 * status texts complete the set. Both inflate overloads route through bind, which looks up
 * sixty-one children in a fixed order and throws a NullPointerException naming the first missing
 * ID. The root must be a ScrollView, and each field is assigned once in the constructor and then
 * read by callers.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;

public final class CarControlFragmentBinding implements ViewBinding {
  /**
   * Root ScrollView as passed to bind; getRoot returns this instance.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Icon per control tile; the seat icon comes from seat_heat_icon, and the others come from the
   * matching <name>_icon IDs.
   */
  @NonNull
  public final ImageView acIcon;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView mirrorIcon;

  @NonNull
  public final ImageView seatHeatIcon;

  @NonNull
  public final ImageView trunkIcon;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final ImageView windowIcon;

  @NonNull
  public final ImageView wiperIcon;

  /**
   * Container views exist only for ac, light, lock, seat and wind; mirror, trunk, window, wiper
   * and volume have no layout or panel field.
   */
  @NonNull
  public final ConstraintLayout acLayout;

  @NonNull
  public final ConstraintLayout lightLayout;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final ConstraintLayout seatLayout;

  @NonNull
  public final ConstraintLayout windLayout;

  @NonNull
  public final LinearLayout acPanel;

  @NonNull
  public final LinearLayout lightPanel;

  @NonNull
  public final LinearLayout lockPanel;

  @NonNull
  public final LinearLayout seatPanel;

  @NonNull
  public final LinearLayout windPanel;

  /**
   * Ten progress bars, one per control plus volume, each bound from the matching <name>_progress
   * ID.
   */
  @NonNull
  public final ProgressBar acProgress;

  @NonNull
  public final ProgressBar lightProgress;

  @NonNull
  public final ProgressBar lockProgress;

  @NonNull
  public final ProgressBar mirrorProgress;

  @NonNull
  public final ProgressBar seatProgress;

  @NonNull
  public final ProgressBar trunkProgress;

  @NonNull
  public final ProgressBar volumeProgress;

  @NonNull
  public final ProgressBar windProgress;

  @NonNull
  public final ProgressBar windowProgress;

  @NonNull
  public final ProgressBar wiperProgress;

  /**
   * Bound from horizontal_scroll, which findChildViewById locates as a descendant of the
   * ScrollView root.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Title and value TextView pairs follow the per-control naming and are bound from
   * <name>_title_text and <name>_value_text.
   */
  @NonNull
  public final TextView acTitleText;

  @NonNull
  public final TextView acValueText;

  @NonNull
  public final TextView lightTitleText;

  @NonNull
  public final TextView lightValueText;

  @NonNull
  public final TextView lockTitleText;

  @NonNull
  public final TextView lockValueText;

  @NonNull
  public final TextView mirrorTitleText;

  @NonNull
  public final TextView mirrorValueText;

  @NonNull
  public final TextView seatTitleText;

  @NonNull
  public final TextView seatValueText;

  @NonNull
  public final TextView trunkTitleText;

  @NonNull
  public final TextView trunkValueText;

  @NonNull
  public final TextView windTitleText;

  @NonNull
  public final TextView windValueText;

  @NonNull
  public final TextView windowTitleText;

  @NonNull
  public final TextView windowValueText;

  @NonNull
  public final TextView wiperTitleText;

  @NonNull
  public final TextView wiperValueText;

  /**
   * tempText, statusText and loseEngageText come from temp_text, status_text and lose_engage_text,
   * which bind checks near the end of its sequence.
   */
  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView loseEngageText;

  /**
   * The volume texts are looked up just before footer_text, so a layout without them fails only
   * after every earlier check has passed.
   */
  @NonNull
  public final TextView volumeTitleText;

  @NonNull
  public final TextView volumeValueText;

  /**
   * Takes sixty-one views plus the root in exactly bind's lookup order. Many parameters share a
   * type, so a reordering at the call site compiles but wires the wrong views; for example,
   * swapping acTitleText and acValueText would still compile.
   */
  public CarControlFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView view,
      @NonNull ImageView acIcon, @NonNull ImageView lightIcon, @NonNull ImageView lockIcon,
      @NonNull ImageView mirrorIcon, @NonNull ImageView seatHeatIcon,
      @NonNull ImageView trunkIcon, @NonNull ImageView windIcon, @NonNull ImageView windowIcon,
      @NonNull ImageView wiperIcon, @NonNull ImageView trailingIcon,
      @NonNull ConstraintLayout acLayout, @NonNull ConstraintLayout lightLayout,
      @NonNull ConstraintLayout lockLayout, @NonNull ConstraintLayout seatLayout,
      @NonNull ConstraintLayout windLayout, @NonNull LinearLayout layout,
      @NonNull LinearLayout acPanel, @NonNull LinearLayout lightPanel,
      @NonNull LinearLayout lockPanel, @NonNull LinearLayout seatPanel,
      @NonNull LinearLayout windPanel, @NonNull ProgressBar acProgress,
      @NonNull ProgressBar lightProgress, @NonNull ProgressBar lockProgress,
      @NonNull ProgressBar mirrorProgress, @NonNull ProgressBar seatProgress,
      @NonNull ProgressBar trunkProgress, @NonNull ProgressBar volumeProgress,
      @NonNull ProgressBar windProgress, @NonNull ProgressBar windowProgress,
      @NonNull ProgressBar wiperProgress, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView unitText,
      @NonNull TextView acTitleText, @NonNull TextView acValueText,
      @NonNull TextView lightTitleText, @NonNull TextView lightValueText,
      @NonNull TextView lockTitleText, @NonNull TextView lockValueText,
      @NonNull TextView mirrorTitleText, @NonNull TextView mirrorValueText,
      @NonNull TextView seatTitleText, @NonNull TextView labelText,
      @NonNull TextView seatValueText, @NonNull TextView trunkTitleText,
      @NonNull TextView trunkValueText, @NonNull TextView windTitleText,
      @NonNull TextView windValueText, @NonNull TextView windowTitleText,
      @NonNull TextView windowValueText, @NonNull TextView wiperTitleText,
      @NonNull TextView wiperValueText, @NonNull TextView hintText, @NonNull TextView tempText,
      @NonNull TextView statusText, @NonNull TextView loseEngageText,
      @NonNull TextView volumeTitleText, @NonNull TextView volumeValueText,
      @NonNull TextView footerText) {
    // All fields are final, so each must be assigned exactly once here; the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.acIcon = acIcon;
    this.lightIcon = lightIcon;
    this.lockIcon = lockIcon;
    this.mirrorIcon = mirrorIcon;
    this.seatHeatIcon = seatHeatIcon;
    this.trunkIcon = trunkIcon;
    this.windIcon = windIcon;
    this.windowIcon = windowIcon;
    this.wiperIcon = wiperIcon;
    this.acLayout = acLayout;
    this.lightLayout = lightLayout;
    this.lockLayout = lockLayout;
    this.seatLayout = seatLayout;
    this.windLayout = windLayout;
    this.acPanel = acPanel;
    this.lightPanel = lightPanel;
    this.lockPanel = lockPanel;
    this.seatPanel = seatPanel;
    this.windPanel = windPanel;
    this.acProgress = acProgress;
    this.lightProgress = lightProgress;
    this.lockProgress = lockProgress;
    this.mirrorProgress = mirrorProgress;
    this.seatProgress = seatProgress;
    this.trunkProgress = trunkProgress;
    this.volumeProgress = volumeProgress;
    this.windProgress = windProgress;
    this.windowProgress = windowProgress;
    this.wiperProgress = wiperProgress;
    this.horizontalScroll = horizontalScroll;
    this.seekBar = seekBar;
    this.acTitleText = acTitleText;
    this.acValueText = acValueText;
    this.lightTitleText = lightTitleText;
    this.lightValueText = lightValueText;
    this.lockTitleText = lockTitleText;
    this.lockValueText = lockValueText;
    this.mirrorTitleText = mirrorTitleText;
    this.mirrorValueText = mirrorValueText;
    this.seatTitleText = seatTitleText;
    this.seatValueText = seatValueText;
    this.trunkTitleText = trunkTitleText;
    this.trunkValueText = trunkValueText;
    this.windTitleText = windTitleText;
    this.windValueText = windValueText;
    this.windowTitleText = windowTitleText;
    this.windowValueText = windowValueText;
    this.wiperTitleText = wiperTitleText;
    this.wiperValueText = wiperValueText;
    this.tempText = tempText;
    this.statusText = statusText;
    this.loseEngageText = loseEngageText;
    this.volumeTitleText = volumeTitleText;
    this.volumeValueText = volumeValueText;
  }

  @NonNull
  public static CarControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.car_control_fragment, parent, false);
    // The root is added to parent before bind, so if a required child is missing, the root is
    // already attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarControlFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup writes its ID to id before searching, so a break leaves id
    // naming the missing view, and the return at the end runs only when all sixty-one views were
    // found.
    missingId: {
      // The first lookup is R.id.view, so a layout lacking it fails here before any control view
      // is checked.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Icon lookups run ac, light, lock, mirror, seat_heat, trunk, wind, window, then wiper, and
      // the first one absent in this order is the one reported.
      id = R.id.ac_icon;
      ImageView acIcon = ViewBindings.findChildViewById(rootView, id);
      if (acIcon == null) {
        break missingId;
      }

      id = R.id.light_icon;
      ImageView lightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.mirror_icon;
      ImageView mirrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mirrorIcon == null) {
        break missingId;
      }

      id = R.id.seat_heat_icon;
      ImageView seatHeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatHeatIcon == null) {
        break missingId;
      }

      id = R.id.trunk_icon;
      ImageView trunkIcon = ViewBindings.findChildViewById(rootView, id);
      if (trunkIcon == null) {
        break missingId;
      }

      id = R.id.wind_icon;
      ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.window_icon;
      ImageView windowIcon = ViewBindings.findChildViewById(rootView, id);
      if (windowIcon == null) {
        break missingId;
      }

      id = R.id.wiper_icon;
      ImageView wiperIcon = ViewBindings.findChildViewById(rootView, id);
      if (wiperIcon == null) {
        break missingId;
      }

      // trailing_icon is required like the others, so removing it from the layout makes bind throw
      // here.
      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Container lookups run the five ConstraintLayouts, then layout, then the five panels.
      // findChildViewById is generic, so if the XML holds a different view class under one of
      // these IDs, the assignment to the typed local throws ClassCastException rather than the
      // missing-view error.
      id = R.id.ac_layout;
      ConstraintLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.light_layout;
      ConstraintLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightLayout == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.seat_layout;
      ConstraintLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLayout == null) {
        break missingId;
      }

      id = R.id.wind_layout;
      ConstraintLayout windLayout = ViewBindings.findChildViewById(rootView, id);
      if (windLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ac_panel;
      LinearLayout acPanel = ViewBindings.findChildViewById(rootView, id);
      if (acPanel == null) {
        break missingId;
      }

      id = R.id.light_panel;
      LinearLayout lightPanel = ViewBindings.findChildViewById(rootView, id);
      if (lightPanel == null) {
        break missingId;
      }

      id = R.id.lock_panel;
      LinearLayout lockPanel = ViewBindings.findChildViewById(rootView, id);
      if (lockPanel == null) {
        break missingId;
      }

      id = R.id.seat_panel;
      LinearLayout seatPanel = ViewBindings.findChildViewById(rootView, id);
      if (seatPanel == null) {
        break missingId;
      }

      id = R.id.wind_panel;
      LinearLayout windPanel = ViewBindings.findChildViewById(rootView, id);
      if (windPanel == null) {
        break missingId;
      }

      // Progress bars are checked alphabetically by control name, with volume falling between
      // trunk and wind.
      id = R.id.ac_progress;
      ProgressBar acProgress = ViewBindings.findChildViewById(rootView, id);
      if (acProgress == null) {
        break missingId;
      }

      id = R.id.light_progress;
      ProgressBar lightProgress = ViewBindings.findChildViewById(rootView, id);
      if (lightProgress == null) {
        break missingId;
      }

      id = R.id.lock_progress;
      ProgressBar lockProgress = ViewBindings.findChildViewById(rootView, id);
      if (lockProgress == null) {
        break missingId;
      }

      id = R.id.mirror_progress;
      ProgressBar mirrorProgress = ViewBindings.findChildViewById(rootView, id);
      if (mirrorProgress == null) {
        break missingId;
      }

      id = R.id.seat_progress;
      ProgressBar seatProgress = ViewBindings.findChildViewById(rootView, id);
      if (seatProgress == null) {
        break missingId;
      }

      id = R.id.trunk_progress;
      ProgressBar trunkProgress = ViewBindings.findChildViewById(rootView, id);
      if (trunkProgress == null) {
        break missingId;
      }

      id = R.id.volume_progress;
      ProgressBar volumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgress == null) {
        break missingId;
      }

      id = R.id.wind_progress;
      ProgressBar windProgress = ViewBindings.findChildViewById(rootView, id);
      if (windProgress == null) {
        break missingId;
      }

      id = R.id.window_progress;
      ProgressBar windowProgress = ViewBindings.findChildViewById(rootView, id);
      if (windowProgress == null) {
        break missingId;
      }

      id = R.id.wiper_progress;
      ProgressBar wiperProgress = ViewBindings.findChildViewById(rootView, id);
      if (wiperProgress == null) {
        break missingId;
      }

      // The scroll view and seek bar are checked before any text lookup.
      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // unit_text is checked before the ac texts, so a missing unit_text is reported even if later
      // views are also absent.
      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.ac_title_text;
      TextView acTitleText = ViewBindings.findChildViewById(rootView, id);
      if (acTitleText == null) {
        break missingId;
      }

      id = R.id.ac_value_text;
      TextView acValueText = ViewBindings.findChildViewById(rootView, id);
      if (acValueText == null) {
        break missingId;
      }

      id = R.id.light_title_text;
      TextView lightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lightTitleText == null) {
        break missingId;
      }

      id = R.id.light_value_text;
      TextView lightValueText = ViewBindings.findChildViewById(rootView, id);
      if (lightValueText == null) {
        break missingId;
      }

      id = R.id.lock_title_text;
      TextView lockTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lockTitleText == null) {
        break missingId;
      }

      id = R.id.lock_value_text;
      TextView lockValueText = ViewBindings.findChildViewById(rootView, id);
      if (lockValueText == null) {
        break missingId;
      }

      id = R.id.mirror_title_text;
      TextView mirrorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTitleText == null) {
        break missingId;
      }

      id = R.id.mirror_value_text;
      TextView mirrorValueText = ViewBindings.findChildViewById(rootView, id);
      if (mirrorValueText == null) {
        break missingId;
      }

      // label_text sits between seat_title_text and seat_value_text in the lookup order, matching
      // its position in the constructor.
      id = R.id.seat_title_text;
      TextView seatTitleText = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.seat_value_text;
      TextView seatValueText = ViewBindings.findChildViewById(rootView, id);
      if (seatValueText == null) {
        break missingId;
      }

      id = R.id.trunk_title_text;
      TextView trunkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (trunkTitleText == null) {
        break missingId;
      }

      id = R.id.trunk_value_text;
      TextView trunkValueText = ViewBindings.findChildViewById(rootView, id);
      if (trunkValueText == null) {
        break missingId;
      }

      id = R.id.wind_title_text;
      TextView windTitleText = ViewBindings.findChildViewById(rootView, id);
      if (windTitleText == null) {
        break missingId;
      }

      id = R.id.wind_value_text;
      TextView windValueText = ViewBindings.findChildViewById(rootView, id);
      if (windValueText == null) {
        break missingId;
      }

      id = R.id.window_title_text;
      TextView windowTitleText = ViewBindings.findChildViewById(rootView, id);
      if (windowTitleText == null) {
        break missingId;
      }

      id = R.id.window_value_text;
      TextView windowValueText = ViewBindings.findChildViewById(rootView, id);
      if (windowValueText == null) {
        break missingId;
      }

      id = R.id.wiper_title_text;
      TextView wiperTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wiperTitleText == null) {
        break missingId;
      }

      id = R.id.wiper_value_text;
      TextView wiperValueText = ViewBindings.findChildViewById(rootView, id);
      if (wiperValueText == null) {
        break missingId;
      }

      // hint_text is looked up between the wiper texts and temp_text.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.temp_text;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.lose_engage_text;
      TextView loseEngageText = ViewBindings.findChildViewById(rootView, id);
      if (loseEngageText == null) {
        break missingId;
      }

      id = R.id.volume_title_text;
      TextView volumeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitleText == null) {
        break missingId;
      }

      id = R.id.volume_value_text;
      TextView volumeValueText = ViewBindings.findChildViewById(rootView, id);
      if (volumeValueText == null) {
        break missingId;
      }

      // footer_text is the final check; reaching the return means every ID above resolved to a
      // view.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; the arguments are passed in lookup order, which the
      // constructor signature mirrors.
      return new CarControlFragmentBinding((ScrollView) rootView, view, acIcon, lightIcon, lockIcon, mirrorIcon, seatHeatIcon, trunkIcon, windIcon, windowIcon, wiperIcon, trailingIcon, acLayout, lightLayout, lockLayout, seatLayout, windLayout, layout, acPanel, lightPanel, lockPanel, seatPanel, windPanel, acProgress, lightProgress, lockProgress, mirrorProgress, seatProgress, trunkProgress, volumeProgress, windProgress, windowProgress, wiperProgress, horizontalScroll, seekBar, unitText, acTitleText, acValueText, lightTitleText, lightValueText, lockTitleText, lockValueText, mirrorTitleText, mirrorValueText, seatTitleText, labelText, seatValueText, trunkTitleText, trunkValueText, windTitleText, windValueText, windowTitleText, windowValueText, wiperTitleText, wiperValueText, hintText, tempText, statusText, loseEngageText, volumeTitleText, volumeValueText, footerText);
    }
    // Example: if every lookup through seat_title_text succeeds but label_text is absent, id holds
    // R.id.label_text and the message ends in id/label_text.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /**
   * Returns the same ScrollView instance that bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
