/*
 * A ViewBinding whose only member is getRoot; it holds no view references and no other state.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeDlgfragmentCarselectBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
