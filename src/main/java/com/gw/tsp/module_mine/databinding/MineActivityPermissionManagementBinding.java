package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 权限管理
 */
public final class MineActivityPermissionManagementBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView permissionManagementList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The TextView view2 is passed in, but only the root, the list and the title bar become
     * fields.
     */
    public MineActivityPermissionManagementBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView permissionManagementList,
        @NonNull TitleBar titleBar,
        @NonNull TextView view2
    ) {
        this.rootView = rootView;
        this.permissionManagementList = permissionManagementList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
