/*
 * Inflates the activity_journey_rate layout and exposes the back button, two content containers, a
 * PolygonView and the trip text views (addresses, plate, energy consumption values and units,
 * mileage, time, total score) as final fields. Its single factory inflates with no parent, then
 * checks sixteen required children in a fixed order through nested null checks, and builds the
 * binding only when all of them are found. When a check fails, the ID last assigned to resId is
 * turned into its resource name and thrown in a NullPointerException. The root must be a
 * LinearLayout, and this class offers only inflation, with no bind or parent-aware overload.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_serve.R;
import com.gw.tsp.module_serve.widget.PolygonView;

/**
 * @Description: 行程评价页面
 */
public final class ActivityJourneyRateBinding implements ViewBinding {
  /**
   * Root LinearLayout as inflated; getRoot returns this instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout mainContentLayout;

  /**
   * Custom view from the module's widget package, found under pv_polygon_view.
   */
  @NonNull
  public final PolygonView polygonView;

  /**
   * The address texts come from tv_address_end and tv_address_start; the constructor takes end
   * before start, so call sites must keep that order, since both are TextViews and a swap would
   * still compile.
   */
  @NonNull
  public final TextView addressEndText;

  @NonNull
  public final TextView addressStartText;

  @NonNull
  public final TextView carPlateText;

  /**
   * The four energy-consumption TextViews split into a plain value and unit pair from the non-av
   * IDs and an average pair from the _av IDs.
   */
  @NonNull
  public final TextView energyConsumptionText;

  @NonNull
  public final TextView energyConsumptionAvText;

  @NonNull
  public final TextView energyConsumptionAvUnitText;

  @NonNull
  public final TextView energyConsumptionUnitText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalScoreText;

  /**
   * Parameter order follows the lookup order in inflate, which passes the root plus all sixteen
   * views it found, including titleLayout and rangeSeparateView.
   */
  public ActivityJourneyRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout mainContentLayout,
      @NonNull PolygonView polygonView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView addressEndText, @NonNull TextView addressStartText,
      @NonNull TextView carPlateText, @NonNull TextView energyConsumptionText,
      @NonNull TextView energyConsumptionAvText, @NonNull TextView energyConsumptionAvUnitText,
      @NonNull TextView energyConsumptionUnitText, @NonNull TextView mileageText,
      @NonNull TextView timeText, @NonNull TextView totalScoreText,
      @NonNull View rangeSeparateView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.mainContentLayout = mainContentLayout;
    this.polygonView = polygonView;
    this.addressEndText = addressEndText;
    this.addressStartText = addressStartText;
    this.carPlateText = carPlateText;
    this.energyConsumptionText = energyConsumptionText;
    this.energyConsumptionAvText = energyConsumptionAvText;
    this.energyConsumptionAvUnitText = energyConsumptionAvUnitText;
    this.energyConsumptionUnitText = energyConsumptionUnitText;
    this.mileageText = mileageText;
    this.timeText = timeText;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until a caller adds it
    // to a container with its own params.
    View view = inflater.inflate(R.layout.activity_journey_rate, null, false);
    // resId is reassigned before every lookup, so after a failed check it still names the missing
    // view; the lookup order therefore decides which ID is reported when several are absent.
    int resId = R.id.iv_back;
    ImageView backButton = ViewBindings.findChildViewById(view, resId);
    if (backButton != null) {
      resId = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, resId);
      if (contentLayout != null) {
        resId = R.id.ll_content_main;
        LinearLayout mainContentLayout = ViewBindings.findChildViewById(view, resId);
        if (mainContentLayout != null) {
          resId = R.id.pv_polygon_view;
          PolygonView polygonView = ViewBindings.findChildViewById(view, resId);
          if (polygonView != null) {
            resId = R.id.rl_title;
            // rl_title is required like every other lookup, so a layout without it fails at this
            // check.
            RelativeLayout titleLayout = ViewBindings.findChildViewById(view, resId);
            if (titleLayout != null) {
              resId = R.id.tv_address_end;
              TextView addressEndText = ViewBindings.findChildViewById(view, resId);
              if (addressEndText != null) {
                resId = R.id.tv_address_start;
                TextView addressStartText = ViewBindings.findChildViewById(view, resId);
                if (addressStartText != null) {
                  resId = R.id.tv_car_plate;
                  TextView carPlateText = ViewBindings.findChildViewById(view, resId);
                  if (carPlateText != null) {
                    // The energy lookups run in this order: value, average, average unit, unit.
                    // When several of these are absent, the first one in that order is reported.
                    resId = R.id.tv_energy_consumption;
                    TextView energyConsumptionText = ViewBindings.findChildViewById(view, resId);
                    if (energyConsumptionText != null) {
                      resId = R.id.tv_energy_consumption_av;
                      TextView energyConsumptionAvText = ViewBindings.findChildViewById(view, resId);
                      if (energyConsumptionAvText != null) {
                        resId = R.id.tv_energy_consumption_av_unit;
                        TextView energyConsumptionAvUnitText = ViewBindings.findChildViewById(view, resId);
                        if (energyConsumptionAvUnitText != null) {
                          resId = R.id.tv_energy_consumption_unit;
                          TextView energyConsumptionUnitText = ViewBindings.findChildViewById(view, resId);
                          if (energyConsumptionUnitText != null) {
                            resId = R.id.tv_mileage;
                            TextView mileageText = ViewBindings.findChildViewById(view, resId);
                            if (mileageText != null) {
                              resId = R.id.tv_time;
                              TextView timeText = ViewBindings.findChildViewById(view, resId);
                              if (timeText != null) {
                                resId = R.id.tv_total_score;
                                TextView totalScoreText = ViewBindings.findChildViewById(view, resId);
                                if (totalScoreText != null) {
                                  resId = R.id.view_range_separate;
                                  // Looked up as a plain View, so a widget of any type that
                                  // carries the view_range_separate ID satisfies the check.
                                  View rangeSeparateView = ViewBindings.findChildViewById(view, resId);
                                  if (rangeSeparateView != null) {
                                    // The cast requires the layout root to be a LinearLayout;
                                    // otherwise ClassCastException is thrown instead of the
                                    // missing-view error.
                                    return new ActivityJourneyRateBinding((LinearLayout) view,
                                        backButton, contentLayout, mainContentLayout, polygonView,
                                        titleLayout, addressEndText, addressStartText, carPlateText,
                                        energyConsumptionText, energyConsumptionAvText,
                                        energyConsumptionAvUnitText, energyConsumptionUnitText,
                                        mileageText, timeText, totalScoreText,
                                        rangeSeparateView);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a nested check fails. For example, if tv_mileage is absent, the first
    // twelve checks pass, resId holds R.id.tv_mileage, and the message ends in id/tv_mileage.
    String missingId = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
