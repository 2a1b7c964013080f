/*
 * Holds typed references to the fourteen child views of the activity_noastudy layout and to its
 * LinearLayout root, so callers read them as fields instead of looking each up by id. Control
 * flows from inflate to bind to the constructor. The one-argument inflate forwards with no parent.
 * The three-argument inflate builds the view tree. bind resolves each id in a fixed order and
 * builds the object only after every lookup has succeeded. If the layout lacks any listed id, bind
 * throws rather than returning a partly filled object, so every public field of an instance bind
 * returns is non-null.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityNoastudyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgFirstFrame;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlActiveStateContainer;

  @NonNull
  public final RelativeLayout rlExamStateContainer;

  @NonNull
  public final RelativeLayout rlStudyStateContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvNoaTip;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Stores each argument as given and checks none of them, so the non-null guarantee comes from
   * bind, which calls this only after all fourteen lookups have succeeded.
   */
  public ActivityNoastudyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull ImageView imgFirstFrame, @NonNull ImageView imgPlay, @NonNull ImageView imgStart, @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlActiveStateContainer, @NonNull RelativeLayout rlExamStateContainer, @NonNull RelativeLayout rlStudyStateContainer, @NonNull RelativeLayout rlTitle, @NonNull SurfaceView surfaceView, @NonNull TextView tvCarPlate, @NonNull TextView tvNoaTip, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgFirstFrame = imgFirstFrame;
    this.imgPlay = imgPlay;
    this.imgStart = imgStart;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rlActiveStateContainer = rlActiveStateContainer;
    this.rlExamStateContainer = rlExamStateContainer;
    this.rlStudyStateContainer = rlStudyStateContainer;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvCarPlate = tvCarPlate;
    this.tvNoaTip = tvNoaTip;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; this is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNoastudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoastudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout params, and the attach
    // is done once, below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_noastudy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, but by then the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoastudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name the missing view without a flag per view.
    missingId: {
      id = R.id.btn_confirm;
      // The generic return is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException instead of yielding null.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_first_frame;
      ImageView imgFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstFrame == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_active_state_container;
      RelativeLayout rlActiveStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_exam_state_container;
      RelativeLayout rlExamStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExamStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_study_state_container;
      RelativeLayout rlStudyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_noa_tip;
      TextView tvNoaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoaTip == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityNoastudyBinding((LinearLayout) rootView, btnConfirm, imgFirstFrame, imgPlay, imgStart, ivBack, llContent, rlActiveStateContainer, rlExamStateContainer, rlStudyStateContainer, rlTitle, surfaceView, tvCarPlate, tvNoaTip, videoLayout);
    }
    // Worked case: if img_play and tv_noa_tip are both absent, the block exits at img_play, the
    // third lookup, and only that name, in package:type/entry form, goes into the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that wants to handle a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
