/*
 * Gives typed, non-null access to the root LinearLayout and fifteen views of the
 * activity_my_journey layout, among them a RecyclerView, a ToggleButton and a plain View. inflate
 * builds the layout, adds it to a parent if asked, and hands the root to bind. bind looks up every
 * required id beneath the root in alphabetical order of id name. It either constructs the binding
 * or throws a NullPointerException naming the first id that had no view. The fields never change
 * after construction.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMyJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRangeSelect;

  @NonNull
  public final RelativeLayout rlMergeBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view under toggle_journey must be a ToggleButton or a subclass. Any other class fails with
   * ClassCastException in bind, not with the missing-view NullPointerException.
   */
  @NonNull
  public final ToggleButton toggleJourney;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCurrentMonthSelect;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectRange;

  @NonNull
  public final TextView tvSevenDaySelect;

  /**
   * Declared as a plain View, so bind accepts a view of any class under view_range_separate. Every
   * other field needs a view of its declared type or a subclass.
   */
  @NonNull
  public final View viewRangeSeparate;

  /**
   * Assigns the views without checking them. Only bind verifies that each one is present before
   * calling this.
   */
  public ActivityMyJourneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateReport, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRangeSelect, @NonNull RelativeLayout rlMergeBar, @NonNull RecyclerView rv, @NonNull ToggleButton toggleJourney, @NonNull TextView tvCarPlate, @NonNull TextView tvCurrentMonthSelect, @NonNull TextView tvEndTime, @NonNull TextView tvSelectRange, @NonNull TextView tvSevenDaySelect, @NonNull View viewRangeSeparate) {
    this.rootView = rootView;
    this.btnCreateReport = btnCreateReport;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llRangeSelect = llRangeSelect;
    this.rlMergeBar = rlMergeBar;
    this.rv = rv;
    this.toggleJourney = toggleJourney;
    this.tvCarPlate = tvCarPlate;
    this.tvCurrentMonthSelect = tvCurrentMonthSelect;
    this.tvEndTime = tvEndTime;
    this.tvSelectRange = tvSelectRange;
    this.tvSevenDaySelect = tvSevenDaySelect;
    this.viewRangeSeparate = viewRangeSeparate;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. When the caller asks to attach,
    // the addView below does it after the parent has supplied the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJourneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Every check assigns id first and breaks out of this block on a miss, so the error path sees
    // the missing view's id. If ll_empty and rv were both absent, ll_empty is checked first and is
    // the one reported.
    missingId: {
      id = R.id.btn_create_report;
      TextView btnCreateReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_range_select;
      LinearLayout llRangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRangeSelect == null) {
        break missingId;
      }

      id = R.id.rl_merge_bar;
      RelativeLayout rlMergeBar = ViewBindings.findChildViewById(rootView, id);
      if (rlMergeBar == null) {
        break missingId;
      }

      id = R.id.rv;
      // A null result means no view under rootView carries this id, and that is the only way to
      // reach the break.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toggle_journey;
      ToggleButton toggleJourney = ViewBindings.findChildViewById(rootView, id);
      if (toggleJourney == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_current_month_select;
      TextView tvCurrentMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthSelect == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_range;
      TextView tvSelectRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRange == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_select;
      TextView tvSevenDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDaySelect == null) {
        break missingId;
      }

      id = R.id.view_range_separate;
      View viewRangeSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeSeparate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Casting rootView to LinearLayout fails
      // with ClassCastException for any other root type.
      return new ActivityMyJourneyBinding((LinearLayout) rootView, btnCreateReport, ivBack, ivCalendar, llContent, llEmpty, llRangeSelect, rlMergeBar, rv, toggleJourney, tvCarPlate, tvCurrentMonthSelect, tvEndTime, tvSelectRange, tvSevenDaySelect, viewRangeSeparate);
    }
    // Resolves the numeric id to its resource name, so the message names the entry, for example
    // one ending in id/tv_end_time, rather than an integer.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
