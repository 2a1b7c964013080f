/*
 * Routes a call-phone dialog click to one of the builder's listeners and passes along the dialog.
 */
package app.dialog.click

import android.view.View
import com.gw.tsp.lib_common.dialog.CallPhoneDialog

class CallPhoneClickListener(val builder: CallPhoneDialog.Builder, val dialog: CallPhoneDialog, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Action 0 is the negative button and every other action is positive. A null
                // listener makes the click a no-op.
                builder.negativeListener?.onClick(v, dialog)
            }
            else -> {
                builder.positiveListener?.onClick(v, dialog)
            }
        }
    }
}
