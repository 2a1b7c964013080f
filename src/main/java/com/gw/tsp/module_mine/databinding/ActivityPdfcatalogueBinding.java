package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * PDF 目录界面
 */
public final class ActivityPdfcatalogueBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView catalogueList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Every field is final, so one binding instance always refers to the views it was built with.
     * mainLayout has no field of its own.
     */
    public ActivityPdfcatalogueBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout mainLayout,
        @NonNull RecyclerView catalogueList,
        @NonNull TitleBar titleBar,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.catalogueList = catalogueList;
        this.titleBar = titleBar;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
