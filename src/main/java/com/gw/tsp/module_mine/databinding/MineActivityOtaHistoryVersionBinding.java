package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.simple.nsv.view.NiceStateLayout;

/**
 * <p>
 * OTA历史版本
 */
public final class MineActivityOtaHistoryVersionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView versionList;

    @NonNull
    public final NiceStateLayout versionStateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Every argument is stored. Note that refreshLayout comes before versionList in the parameter
     * order.
     */
    public MineActivityOtaHistoryVersionBinding(
            @NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView versionList,
            @NonNull NiceStateLayout versionStateLayout,
            @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.versionList = versionList;
        this.versionStateLayout = versionStateLayout;
        this.titleBar = titleBar;
    }

    /**
     * The root is a LinearLayout, although getRoot is typed as View; a caller needs a cast to use
     * it as a LinearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
