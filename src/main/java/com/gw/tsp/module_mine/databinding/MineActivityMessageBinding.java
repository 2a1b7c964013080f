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
 * 消息中心
 */
public final class MineActivityMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final NiceStateLayout messageStateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The SmartRefreshLayout argument gets no field, so refresh control has to be reached through
     * the root. The list and state layout are exposed directly.
     */
    public MineActivityMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView messageList,
        @NonNull SmartRefreshLayout smartReMessageList,
        @NonNull NiceStateLayout messageStateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.messageStateLayout = messageStateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
