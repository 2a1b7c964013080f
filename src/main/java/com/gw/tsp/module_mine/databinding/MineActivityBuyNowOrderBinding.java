/*
 * Binds the mine_activity_buy_now_order layout: a ConstraintLayout holding a RecyclerView, a
 * NiceStateLayout and a TitleBar. This class has a single inflate method, which inflates without a
 * parent and does the id lookups itself instead of calling a separate bind. The list and the state
 * layout can each be reached under two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;
import com.hjq.bar.TitleBar;

import me.simple.nsv.view.NiceStateLayout;

/**
 * <p>
 * 订单列表
 */
public final class MineActivityBuyNowOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView buyNowRecyclerView;

    @NonNull
    public final NiceStateLayout mineBuyNowOrderStateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Same RecyclerView as buyNowRecyclerView, which inflate finds under R.id.recyclerview.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same NiceStateLayout as mineBuyNowOrderStateLayout, which inflate finds under
     * R.id.stateLayout.
     */
    @NonNull
    public final NiceStateLayout stateLayout;

    public MineActivityBuyNowOrderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView buyNowRecyclerView,
        @NonNull NiceStateLayout mineBuyNowOrderStateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.buyNowRecyclerView = buyNowRecyclerView;
        this.mineBuyNowOrderStateLayout = mineBuyNowOrderStateLayout;
        this.titleBar = titleBar;
        this.recyclerView = buyNowRecyclerView;
        this.stateLayout = mineBuyNowOrderStateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityBuyNowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false. The returned view is the layout root, but
        // layout params on that root are not generated, and callers cannot ask for the view to be
        // attached.
        View rootView = inflater.inflate(R.layout.mine_activity_buy_now_order, null, false);
        // A missing child view leaves the block with its ID in "id" for the error below.
        int id;
        missingId: {
            // The field name differs from the id: the view looked up is R.id.recyclerview.
            id = R.id.recyclerview;
            RecyclerView buyNowRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (buyNowRecyclerView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            NiceStateLayout mineBuyNowOrderStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineBuyNowOrderStateLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException before a binding is created.
            return new MineActivityBuyNowOrderBinding((ConstraintLayout) rootView, buyNowRecyclerView,
                    mineBuyNowOrderStateLayout, titleBar);
        }
        // Reached only through a break. For example, if stateLayout is absent, the recyclerview
        // lookup has already passed, titleBar is never tried, and the message names the
        // stateLayout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
