/*
 * Handles both buttons of CarConditionFragment. Kind 0 only dismisses it. Any other kind copies
 * the seek bar progress into selectedTime, reports it to the optional listener and then dismisses.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View

class CarConditionClickListener(
    val fragment: CarConditionFragment, val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.selectedTime = fragment.timeSettingSeekBar.progress
                fragment.listener?.onSelected(fragment.selectedTime)
                fragment.dismiss()
            }
        }
    }
}
