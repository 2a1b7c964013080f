/*
 * Reacts to the check toggle on JourneyMyActivity. It calls toggleRangeSelect, sets the adapter's
 * selectionMode, shows or hides rlMergeBar, then notifies the adapter so every row is redrawn in
 * the new mode.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import android.widget.CompoundButton

class JourneyMyCheckedListener(private val activity: JourneyMyActivity) : CompoundButton.OnCheckedChangeListener {

    /**
     * Checked sets selectionMode 2 and shows rlMergeBar. Unchecked sets mode 1 and hides it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.toggleRangeSelect()
        if (isChecked) {
            activity.adapter?.selectionMode = 2
            activity.viewBinding.rlMergeBar.visibility = View.VISIBLE
        } else {
            activity.adapter?.selectionMode = 1
            activity.viewBinding.rlMergeBar.visibility = View.GONE
        }
        activity.adapter?.notifyDataSetChanged()
    }
}
