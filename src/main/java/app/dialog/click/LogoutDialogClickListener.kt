/*
 * Routes a logout dialog click to the builder's cancel listener for action 0, or to its confirm
 * listener otherwise.
 */
package app.dialog.click

import android.view.View
import com.gw.tsp.lib_common.dialog.LogoutDialog

class LogoutDialogClickListener(val builder: LogoutDialog.Builder, val dialog: LogoutDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            // The view parameter is non-null here, unlike the other dialog listeners.
            0 -> builder.cancelListener?.onClick(v, dialog)
            else -> builder.confirmListener?.onClick(v, dialog)
        }
    }
}
