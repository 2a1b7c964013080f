/*
 * Gives typed, non-null access to the root LinearLayout and thirteen views of the activity_noaexam
 * layout, including a NestedScrollView, a ProgressBar, a RecyclerView and a SurfaceView. Both
 * inflate overloads route to bind, which finds each required id under the root in alphabetical
 * order of id name. The binding is built only when all thirteen are present; otherwise bind throws
 * a NullPointerException naming the first id without a view.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityNoaexamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgFirstFrame;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nscroll;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCurrentNo;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views that bind has already located, unchanged, in final fields. Calling this
   * directly bypasses the presence checks.
   */
  public ActivityNoaexamBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull ImageView imgFirstFrame, @NonNull ImageView imgStart, @NonNull ImageView ivBack, @NonNull NestedScrollView nscroll, @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull SurfaceView surfaceView, @NonNull TextView tvCurrentNo, @NonNull TextView tvQuestion, @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgFirstFrame = imgFirstFrame;
    this.imgStart = imgStart;
    this.ivBack = ivBack;
    this.nscroll = nscroll;
    this.pbProgress = pbProgress;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.surfaceView = surfaceView;
    this.tvCurrentNo = tvCurrentNo;
    this.tvQuestion = tvQuestion;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoaexamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoaexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams for the root. Attaching is left to the explicit
    // addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_noaexam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoaexamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The lookups share one exit. id is set before each search, so a break leaves it at the view
    // that was missing. For example, if surface_view were absent, the lookups from btn_confirm
    // through rv succeed, id becomes R.id.surface_view, and the tv_* lookups after it never run.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_first_frame;
      ImageView imgFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstFrame == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nscroll;
      NestedScrollView nscroll = ViewBindings.findChildViewById(rootView, id);
      if (nscroll == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // Typed as the framework ProgressBar. A view of another class under pb_progress fails here
      // with ClassCastException, not with the missing-view exception.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // Only the presence and the type (SurfaceView or a subclass) of surface_view are checked
      // here.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_current_no;
      TextView tvCurrentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. If rootView is not a LinearLayout, the
      // cast throws ClassCastException.
      return new ActivityNoaexamBinding((LinearLayout) rootView, btnConfirm, imgFirstFrame, imgStart, ivBack, nscroll, pbProgress, rlTitle, rv, surfaceView, tvCurrentNo, tvQuestion, tvTotal, tvType);
    }
    // getResourceName turns the failing id into a readable package:id/name string for the
    // exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
