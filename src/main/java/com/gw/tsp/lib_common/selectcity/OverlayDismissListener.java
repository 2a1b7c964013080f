/*
 * Removes the screen dim when the city popup closes by any route, by calling setBackgroundDim with
 * alpha 1.0.
 */
package com.gw.tsp.lib_common.selectcity;

import android.widget.PopupWindow;

public final class OverlayDismissListener implements PopupWindow.OnDismissListener {
    public final CityPicker picker;

    public OverlayDismissListener(CityPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDismiss() {
        CityPicker.setBackgroundDim(picker.context, 1.0f);
    }
}
