package com.gw.tsp.module_serve.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the car control panel. Most controls share a pattern: an icon, a progress
 * bar, and a title and value TextView. Volume and temperature break this pattern, so check each
 * field before assuming the set.
 */
public final class CarControlFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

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
   * Container layouts exist only for the air conditioning, light, lock, seat and wind controls.
   * Mirror, trunk, window and wiper have no layout of their own here.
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

  /**
   * The panels cover the same five controls as the layouts above. Each panel is a LinearLayout
   * rather than a ConstraintLayout.
   */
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
   * There are ten progress bars, one for every control including volume. Any control's pending
   * state can therefore be shown, even for controls that have no icon field.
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
   * The horizontal scroll and seek bar are single instances shared by the whole panel, not tied to
   * one control.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatSeekBar seekBar;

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
   * tempText and statusText are separate from the per-control title and value pairs.
   */
  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView loseEngageText;

  @NonNull
  public final TextView volumeTitleText;

  @NonNull
  public final TextView volumeValueText;

  /**
   * Almost every parameter shares its type with several neighbours: ten ProgressBars in a row and
   * over twenty TextViews. A reordered call still compiles but binds the wrong views. Extra
   * parameters are interleaved with the stored ones, for example between seatTitleText and
   * seatValueText. Keep callers positionally aligned with this exact list.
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

  /**
   * The root is a ScrollView, so the whole control panel lives inside a single scrolling
   * container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
