/*
 * Closes the rename dialog when its button is clicked, leaving carName unchanged.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.view.View
import com.gw.tsp.module_mine.dialog.EditCarNameDialog

class EditCarNameDismissListener : EditCarNameDialog.OnClickListener {
    override fun onClick(view: View?, dialog: Dialog) {
        dialog.dismiss()
    }

}
