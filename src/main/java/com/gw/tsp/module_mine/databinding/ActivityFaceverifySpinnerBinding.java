/*
 * Provides just the ViewBinding getRoot method, returning null, and holds no view fields, inflate
 * or bind methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceverifySpinnerBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
