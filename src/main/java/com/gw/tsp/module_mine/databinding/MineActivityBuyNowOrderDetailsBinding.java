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
public final class MineActivityBuyNowOrderDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The four info sections are held as binding objects rather than views, so their inner views
     * are reached through each one.
     */
    @NonNull
    public final MineItemOrderDetailsOrderInfoBinding orderInfo;

    @NonNull
    public final MineItemOrderDetailsReserveInfoBinding reserveInfo;

    @NonNull
    public final MineItemOrderDetailsSalesInfoBinding salesInfo;

    @NonNull
    public final MineItemOrderDetailsTestDriveInfoBinding testDriveInfo;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * cardView gets no field. Besides the root, imageView and titleBar are the only plain views
     * kept.
     */
    public MineActivityBuyNowOrderDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull CardView cardView,
        @NonNull MineItemOrderDetailsOrderInfoBinding orderInfo,
        @NonNull MineItemOrderDetailsReserveInfoBinding reserveInfo,
        @NonNull MineItemOrderDetailsSalesInfoBinding salesInfo,
        @NonNull MineItemOrderDetailsTestDriveInfoBinding testDriveInfo,
        @NonNull ImageView imageView,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.orderInfo = orderInfo;
        this.reserveInfo = reserveInfo;
        this.salesInfo = salesInfo;
        this.testDriveInfo = testDriveInfo;
        this.imageView = imageView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
