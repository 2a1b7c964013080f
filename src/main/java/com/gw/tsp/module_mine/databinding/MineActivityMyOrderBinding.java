package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 我的订单
 */
public final class MineActivityMyOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both order entries share the MineItemMyOrderBinding type, so they are told apart only by
     * which field is used.
     */
    @NonNull
    public final MineItemMyOrderBinding buynowOrderItem;

    @NonNull
    public final MineItemMyOrderBinding historyOrderItem;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The two divider views are not kept; only the root, both order items and the title bar become
     * fields.
     */
    public MineActivityMyOrderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MineItemMyOrderBinding buynowOrderItem,
        @NonNull MineItemMyOrderBinding historyOrderItem,
        @NonNull TitleBar titleBar,
        @NonNull View viewLineHorizontal,
        @NonNull View viewLineVertical
    ) {
        this.rootView = rootView;
        this.buynowOrderItem = buynowOrderItem;
        this.historyOrderItem = historyOrderItem;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
