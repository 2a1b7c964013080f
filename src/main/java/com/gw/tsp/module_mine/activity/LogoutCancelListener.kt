/*
 * Handles the logout dialog's cancel button by only dismissing the dialog, leaving stored state
 * untouched.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.view.View
import com.gw.tsp.lib_common.dialog.LogoutDialog

class LogoutCancelListener : LogoutDialog.OnClickListener {
    override fun onClick(v: View?, dialog: Dialog) {
        dialog.dismiss()
    }
}
