/*
 * Closes the unbind dialog when its button is clicked, without starting any request.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.view.View
import com.gw.tsp.module_mine.dialog.CarUnbindDialog

class CarUnbindDismissListener : CarUnbindDialog.OnClickListener {
    override fun onClick(view: View?, dialog: Dialog) {
        dialog.dismiss()
    }

}
