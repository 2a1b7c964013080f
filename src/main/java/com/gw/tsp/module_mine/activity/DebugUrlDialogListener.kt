/*
 * Handles the buttons of the debug server dialogs: each kind writes the chosen url to XKeyValue
 * and also hands it to the activity. Kinds 0 and 1 set base_url; kind 2 and any other kind set
 * base_config_url. Only kinds 0 and 2 then restart the app, and the which argument is ignored.
 */
package com.gw.tsp.module_mine.activity

import android.content.DialogInterface
import com.gw.tsp.lib_common.persistence.XKeyValue

class DebugUrlDialogListener(
    private val url: String,
    activity: DebugOptionActivity,
    private val kind: Int
): DialogInterface.OnClickListener {

    private val activity = activity

    override
    fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                XKeyValue.putString("base_url", url)
                activity.saveBaseUrl(url)
                activity.restartApp()
            }
            1 -> {
                XKeyValue.putString("base_url", url)
                activity.saveBaseUrl(url)
            }
            2 -> {
                XKeyValue.putString("base_config_url", url)
                activity.saveBaseConfigUrl(url)
                activity.restartApp()
            }
            else -> {
                XKeyValue.putString("base_config_url", url)
                activity.saveBaseConfigUrl(url)
            }
        }
    }
}
