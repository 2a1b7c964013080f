/*
 * Handles dialog buttons for ServiceStationActivity. Mode 0 dismisses the dialog and starts
 * locating; any other mode dismisses it and closes the activity, whichever button was pressed.
 */
package com.gw.tsp.module_serve.activity

import android.content.DialogInterface

class ServiceStationDialogClickListener(val activity: ServiceStationActivity, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                activity.startLocating()
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
