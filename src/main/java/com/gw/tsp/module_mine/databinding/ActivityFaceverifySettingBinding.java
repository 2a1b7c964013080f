/*
 * Satisfies the ViewBinding interface with only getRoot, which returns null, and keeps no views or
 * factory methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceverifySettingBinding  implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
