package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.simple.nsv.view.NiceStateLayout;

/**
 * <p>
 * 消息列表
 */
public final class MineActivityMessageListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NiceStateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Every argument is stored, so the list, refresh layout, state layout and title bar are all
     * reachable directly.
     */
    public MineActivityMessageListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView messageList,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull NiceStateLayout stateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    /**
     * Returns the ConstraintLayout root, not refreshLayout or stateLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
