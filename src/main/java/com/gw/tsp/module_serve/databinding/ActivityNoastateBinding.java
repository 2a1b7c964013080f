/*
 * Gives typed, non-null access to the root LinearLayout and twenty views of the activity_noastate
 * layout. Fifteen of the views form three parallel groups, active, exam and study, each with a
 * RelativeLayout, a container RelativeLayout and arrow, state and title TextViews. The other five
 * are a back ImageView, a content LinearLayout, a RecyclerView, a plate TextView and a tip
 * TextView. inflate builds the layout and hands the root to bind, which looks up all twenty ids
 * beneath it. bind either returns the binding or throws a NullPointerException naming the first id
 * with no view.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityNoastateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rl_active_state and rl_active_state_container are separate required ids, and the layout must
   * contain both.
   */
  @NonNull
  public final RelativeLayout rlActiveState;

  @NonNull
  public final RelativeLayout rlActiveStateContainer;

  @NonNull
  public final RelativeLayout rlExamState;

  @NonNull
  public final RelativeLayout rlExamStateContainer;

  @NonNull
  public final RelativeLayout rlStudyState;

  @NonNull
  public final RelativeLayout rlStudyStateContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvActiveArrow;

  @NonNull
  public final TextView tvActiveState;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvExamArrow;

  @NonNull
  public final TextView tvExamState;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvNoaTip;

  @NonNull
  public final TextView tvStudyArrow;

  @NonNull
  public final TextView tvStudyState;

  @NonNull
  public final TextView tvStudyTitle;

  /**
   * Thirteen parameters share the type TextView. Swapping two of them here or in bind's call would
   * still compile and quietly bind the wrong views, so keep the field, parameter and argument
   * lists in the same order.
   */
  public ActivityNoastateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlActiveState, @NonNull RelativeLayout rlActiveStateContainer, @NonNull RelativeLayout rlExamState, @NonNull RelativeLayout rlExamStateContainer, @NonNull RelativeLayout rlStudyState, @NonNull RelativeLayout rlStudyStateContainer, @NonNull RecyclerView rv, @NonNull TextView tvActiveArrow, @NonNull TextView tvActiveState, @NonNull TextView tvActiveTitle, @NonNull TextView tvCarPlate, @NonNull TextView tvExamArrow, @NonNull TextView tvExamState, @NonNull TextView tvExamTitle, @NonNull TextView tvNoaTip, @NonNull TextView tvStudyArrow, @NonNull TextView tvStudyState, @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rlActiveState = rlActiveState;
    this.rlActiveStateContainer = rlActiveStateContainer;
    this.rlExamState = rlExamState;
    this.rlExamStateContainer = rlExamStateContainer;
    this.rlStudyState = rlStudyState;
    this.rlStudyStateContainer = rlStudyStateContainer;
    this.rv = rv;
    this.tvActiveArrow = tvActiveArrow;
    this.tvActiveState = tvActiveState;
    this.tvActiveTitle = tvActiveTitle;
    this.tvCarPlate = tvCarPlate;
    this.tvExamArrow = tvExamArrow;
    this.tvExamState = tvExamState;
    this.tvExamTitle = tvExamTitle;
    this.tvNoaTip = tvNoaTip;
    this.tvStudyArrow = tvStudyArrow;
    this.tvStudyState = tvStudyState;
    this.tvStudyTitle = tvStudyTitle;
  }

  /**
   * Returns the root exactly as bind received it, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoastateBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a root that the caller places itself, since no parent LayoutParams are created at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoastateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams for the root from the
    // parent's type. When asked, addView then attaches the root with those params.
    View root = inflater.inflate(R.layout.activity_noastate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoastateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each block stores the id it is about to search for, then breaks to the error path on a miss,
    // so at most one missing id is reported. If tv_noa_tip and tv_study_title were both absent,
    // the sixteen lookups before tv_noa_tip succeed and the message names tv_noa_tip.
    missingId: {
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

      id = R.id.rl_active_state;
      // The view must be a RelativeLayout or a subclass. Any other class under rl_active_state
      // raises ClassCastException rather than the missing-view exception.
      RelativeLayout rlActiveState = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveState == null) {
        break missingId;
      }

      id = R.id.rl_active_state_container;
      RelativeLayout rlActiveStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_exam_state;
      RelativeLayout rlExamState = ViewBindings.findChildViewById(rootView, id);
      if (rlExamState == null) {
        break missingId;
      }

      id = R.id.rl_exam_state_container;
      RelativeLayout rlExamStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExamStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_study_state;
      RelativeLayout rlStudyState = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyState == null) {
        break missingId;
      }

      id = R.id.rl_study_state_container;
      RelativeLayout rlStudyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyStateContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      // The search covers only rootView's subtree, so views with the same id name in other layouts
      // do not interfere.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_active_arrow;
      TextView tvActiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveArrow == null) {
        break missingId;
      }

      id = R.id.tv_active_state;
      TextView tvActiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveState == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_exam_arrow;
      TextView tvExamArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvExamArrow == null) {
        break missingId;
      }

      id = R.id.tv_exam_state;
      TextView tvExamState = ViewBindings.findChildViewById(rootView, id);
      if (tvExamState == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_noa_tip;
      TextView tvNoaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoaTip == null) {
        break missingId;
      }

      id = R.id.tv_study_arrow;
      TextView tvStudyArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyArrow == null) {
        break missingId;
      }

      id = R.id.tv_study_state;
      TextView tvStudyState = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.tv_study_title;
      TextView tvStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. A rootView that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityNoastateBinding((LinearLayout) rootView, ivBack, llContent, rlActiveState, rlActiveStateContainer, rlExamState, rlExamStateContainer, rlStudyState, rlStudyStateContainer, rv, tvActiveArrow, tvActiveState, tvActiveTitle, tvCarPlate, tvExamArrow, tvExamState, tvExamTitle, tvNoaTip, tvStudyArrow, tvStudyState, tvStudyTitle);
    }
    // id still holds the value that failed. getResourceName converts it to its package:id/name
    // form, for example one ending in id/tv_exam_state, for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
