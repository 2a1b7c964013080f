/*
 * Holds typed references to the views of the activity_my_feedback layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds eight descendants by id in a fixed
 * order and throws NullPointerException naming the first one it cannot find. When all eight are
 * found, the constructor fills ten view fields from the root and six of those views, so some views
 * appear under two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 《我的反馈》界面
 */
public final class ActivityMyFeedbackBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
     * layout root must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBarLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RecyclerView feedbackList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Refers to the same ImageView as back, because the constructor assigns both fields from one
     * argument.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Same RecyclerView instance as feedbackList, the view found by R.id.feedback_list.
     */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Set from the rlEmpty argument, which is the view bind found under R.id.rl_empty.
     */
    @NonNull
    public final RelativeLayout clEmpty;

    /**
     * Shares its view with actionBarLayout, the lookup result for R.id.action_bar_layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Parameters follow the lookup order in bind. Four of them each feed two fields: back,
     * feedbackList, rlEmpty and actionBarLayout.
     */
    public ActivityMyFeedbackBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout actionBarLayout,
        @NonNull ImageView back,
        @NonNull ConstraintLayout clRoot,
        @NonNull ImageView imageView7,
        @NonNull TextView emptyTv,
        @NonNull RecyclerView feedbackList,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RelativeLayout rlEmpty
    ) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.back = back;
        this.clRoot = clRoot;
        this.feedbackList = feedbackList;
        this.refreshLayout = refreshLayout;
        this.ivBack = back;
        this.recyclerview = feedbackList;
        this.clEmpty = rlEmpty;
        this.contentLayout = actionBarLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it holds the id of the view that failed.
    int id;
    // Any null lookup breaks out of this block, so the return inside it runs only when all eight
    // views exist. Example: if empty_tv and rl_empty are both absent, the break at empty_tv fires
    // first and only empty_tv is reported.
    missingId: {
      id = R.id.action_bar_layout;
      ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMyFeedbackBinding((ConstraintLayout) rootView, actionBarLayout, back, clRoot, imageView7, emptyTv, feedbackList, refreshLayout, rlEmpty);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
