/*
 * Handles a tap on a province cell by storing the position in the adapter, redrawing the grid, and
 * sending that province and the dialog to the builder's result listener.
 */
package com.gw.tsp.module_mine.dialog

import android.view.View
import com.gw.tsp.module_mine.adapter.LicensePlateProvinceAdapter

class CreateItemClickListener(
    private val adapter: LicensePlateProvinceAdapter,
    private val builder: LicensePlateProvinceDialog.Builder,
    private val dialog: LicensePlateProvinceDialog
) :
    LicensePlateProvinceAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        // The listener is read from the builder at tap time, so if it is null the tap only moves
        // the highlight.
        builder.provinceResultListener?.onProvinceSelected(
            adapter.provinces[position],
            dialog
        )
    }
}
