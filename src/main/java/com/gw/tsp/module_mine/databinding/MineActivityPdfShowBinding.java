package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;

import me.simple.nsv.view.NiceStateLayout;

public final class MineActivityPdfShowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * pdfView and stateLayout are separate fields, so callers reach each one directly rather than
     * through the root.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final NiceStateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * All four arguments are stored in field order, and each must be non-null.
     */
    public MineActivityPdfShowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull PDFView pdfView,
        @NonNull NiceStateLayout stateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
