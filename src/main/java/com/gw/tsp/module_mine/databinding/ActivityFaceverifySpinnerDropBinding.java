/*
 * Implements ViewBinding through one getRoot method that returns null, and has no view fields and
 * no factory methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceverifySpinnerDropBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
