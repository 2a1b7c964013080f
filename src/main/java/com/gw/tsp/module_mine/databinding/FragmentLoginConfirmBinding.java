/*
 * Provides only getRoot, which returns null, to satisfy ViewBinding, and keeps no views and offers
 * no factory methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginConfirmBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
