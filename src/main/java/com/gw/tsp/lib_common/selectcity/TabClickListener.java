/*
 * Handles clicks on the popup's close icon and its three tabs, chosen by the mode that
 * CityPicker.show assigns. Mode 0 dismisses, removes the dim and reports onCancel. The other modes
 * jump back to the province, city or area list: each sets level, swaps the RecyclerView adapter,
 * scrolls to the earlier pick and refreshes tab visibility and the indicator, without sending a
 * handler message.
 */
package com.gw.tsp.lib_common.selectcity;

import android.view.View;

import com.gw.tsp.lib_common.selectcity.Interface.OnCityItemClickListener;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final CityPicker picker;

    public TabClickListener( CityPicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CityPicker target = picker;
                if (target.isPopupShowing()) {
                    target.popupWindow.dismiss();
                }
                // The dismiss above also fires OverlayDismissListener, so the overlay is cleared
                // twice, and the second clear finds nothing to remove.
                CityPicker.setBackgroundDim(target.context, 1.0f);
                OnCityItemClickListener listener = target.itemClickListener;
                if (listener != null) {
                    // onCancel runs after the dismiss, so the listener sees the popup already
                    // closed.
                    listener.onCancel();
                }
                return;

            case 1:
                target = picker;
                // level is set before animateIndicator posts its work, so the indicator moves to
                // the clicked tab; tab colors and bold text are not restyled on this path.
                target.level = 0;
                if (target.provinceAdapter != null) {
                    target.cityRecyclerView.setAdapter(target.provinceAdapter);
                    int selected = target.provinceAdapter.selectedPosition;
                    if (selected != -1) {
                        target.cityRecyclerView.scrollToPosition(selected);
                    }
                }
                // Visibility follows the loaded lists, so deeper tabs that were already filled
                // stay visible and can be clicked again.
                target.updateTabVisibility();
                target.animateIndicator();
                return;

            case 2:
                target = picker;
                target.level = 1;
                if (target.cityAdapter != null) {
                    target.cityRecyclerView.setAdapter(target.cityAdapter);
                    int selected = target.cityAdapter.selectedPosition;
                    if (selected != -1) {
                        target.cityRecyclerView.scrollToPosition(selected);
                    }
                }
                target.updateTabVisibility();
                target.animateIndicator();
                return;

            // The default branch covers mode 3 and any other value.
            default:
                target = picker;
                target.level = 2;
                if (target.areaAdapter != null) {
                    target.cityRecyclerView.setAdapter(target.areaAdapter);
                    int selected = target.areaAdapter.selectedPosition;
                    if (selected != -1) {
                        target.cityRecyclerView.scrollToPosition(selected);
                    }
                }
                target.updateTabVisibility();
                target.animateIndicator();
        }
    }
}
