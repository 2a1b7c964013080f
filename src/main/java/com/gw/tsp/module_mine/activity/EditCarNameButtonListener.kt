package com.gw.tsp.module_mine.activity

import android.view.View
import com.gw.tsp.module_mine.dialog.EditCarNameDialog

/**
 * Action 0 (cancel button) calls the builder's cancel listener; any other value (confirm button)
 * hands the typed name to the confirm listener. Unset listeners are skipped.
 */
class EditCarNameButtonListener(
    private val builder: EditCarNameDialog.Builder,
    private val dialog: EditCarNameDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> builder.cancelListener?.onClick(v, dialog)
            else -> builder.confirmListener?.onConfirm(
                v, dialog, builder.carNameEditText?.text?.toString()
            )
        }
    }
}
