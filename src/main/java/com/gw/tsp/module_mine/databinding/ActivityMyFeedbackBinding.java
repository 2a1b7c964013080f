package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 《我的反馈》界面
 */
public final class ActivityMyFeedbackBinding implements ViewBinding {

    /**
     * This is the outermost view of the layout, and getRoot returns this exact instance.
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
     * Arguments arrive in layout order, and each one is required to be non-null. Only six of the
     * nine become fields, so any other view must be looked up from the root by ID.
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
    }

    /**
     * Hands back the same ConstraintLayout that was passed first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
