/*
 * Routes a common dialog click to the builder's positive or negative listener.
 */
package app.dialog.click

import android.view.View
import com.gw.tsp.lib_common.dialog.CommonDialog

class CommonDialogClickListener(val builder: CommonDialog.Builder, val dialog: CommonDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            // The !! makes a click throw if that listener was never set. -1 and -2 equal Android's
            // DialogInterface BUTTON_POSITIVE and BUTTON_NEGATIVE values.
            0 -> builder.positiveListener!!.onClick(dialog, -1)
            else -> builder.negativeListener!!.onClick(dialog, -2)
        }
    }
}
