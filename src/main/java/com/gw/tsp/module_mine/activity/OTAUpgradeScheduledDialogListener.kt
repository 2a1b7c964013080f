/*
 * Positive-button handler for the scheduled-upgrade dialogs: kind 0 reschedules with
 * scheduleUpgrade(false), any other kind cancels with cancelScheduled(false), and the dialog is
 * dismissed in both cases.
 */
package com.gw.tsp.module_mine.activity

import android.content.DialogInterface

class OTAUpgradeScheduledDialogListener(val activity: OTAUpgradeScheduledActivity,private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                activity.scheduleUpgrade(false)
            }
            else -> {
                activity.cancelScheduled(false)
            }
        }
        dialogInterface.dismiss()
    }
}
