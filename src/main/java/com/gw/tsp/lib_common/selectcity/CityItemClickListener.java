/*
 * Forwards a row click from an adapter to CityPicker.onItemSelected with the clicked row position.
 * Every branch of the switch on the stored index makes the same call, so the picker's current
 * level, not this index, decides which list is read.
 */
package com.gw.tsp.lib_common.selectcity;

import android.view.View;

import com.gw.tsp.lib_common.selectcity.adapter.BaseRvAdapter;

public final class CityItemClickListener implements BaseRvAdapter.OnItemClickListener {
    public final int position;
    public final CityPicker picker;

    public CityItemClickListener( CityPicker picker, int position) {
        this.position = position;
        this.picker = picker;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (this.position) {
            case 0:
                picker.onItemSelected(position);
                break;

            case 1:
                picker.onItemSelected(position);
                break;

            default:
                picker.onItemSelected(position);
        }
    }
}
