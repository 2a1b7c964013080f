package com.gw.tsp.module_mine.activity

import android.view.View
import com.gw.tsp.module_mine.R

/**
 * Variant 0 confirms the base URL typed in umsgSgin and any other variant the config URL typed in
 * uappid. Each dialog has a confirm button and a manual-restart button.
 */
class DebugServerSwitchListener(
    private val activity: DebugOptionActivity,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val url = activity.viewBinding.umsgSgin.text.toString()
                val builder = android.app.AlertDialog.Builder(activity)
                // The umsgSgin dialog uses listener codes 0 (confirm) and 1 (manual restart). The
                // else branch uses 2 and 3, so each field and button pair gets its own code.
                builder.setMessage(activity.resources.getString(R.string.debug_option_switch_server_prompt))
                    .setPositiveButton(R.string.wbcf_sure, DebugUrlDialogListener(url, activity, 0))
                    .setNeutralButton(
                        activity.resources.getString(R.string.debug_option_manual_restart),
                        DebugUrlDialogListener(url, activity, 1)
                    )
                builder.create()
                builder.show()
            }
            else -> {
                val url = activity.viewBinding.uappid.text.toString()
                val builder = android.app.AlertDialog.Builder(activity)
                builder.setMessage(activity.resources.getString(R.string.debug_option_switch_server_prompt))
                    .setPositiveButton(R.string.wbcf_sure, DebugUrlDialogListener(url, activity, 2))
                    .setNeutralButton(
                        activity.resources.getString(R.string.debug_option_manual_restart),
                        DebugUrlDialogListener(url, activity, 3)
                    )
                builder.create()
                builder.show()
            }
        }
    }
}
