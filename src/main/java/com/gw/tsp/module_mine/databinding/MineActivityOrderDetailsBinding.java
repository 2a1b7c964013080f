package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 订单详情
 */
public final class MineActivityOrderDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Unlike the buy-now details binding, orderInfo is not kept here. Only the root and titleBar
     * are fields.
     */
    public MineActivityOrderDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull CardView cardView,
        @NonNull MineItemOrderDetailsOrderInfoBinding orderInfo,
        @NonNull ImageView testBg,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
