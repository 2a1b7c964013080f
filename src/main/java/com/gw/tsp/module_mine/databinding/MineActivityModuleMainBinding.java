package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MineActivityModuleMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is exposed; fragmentContainer cannot be reached through this binding.
     */
    public MineActivityModuleMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout fragmentContainer
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
