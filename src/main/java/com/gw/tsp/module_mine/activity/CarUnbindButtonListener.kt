package com.gw.tsp.module_mine.activity

import android.view.View
import com.gw.tsp.module_mine.dialog.CarUnbindDialog

/**
 * Action 0 (cancel button) calls the builder's positive listener and any other value (confirm
 * button) the negative one; unset listeners are skipped.
 */
class CarUnbindButtonListener(
    private val builder: CarUnbindDialog.Builder,
    private val dialog: CarUnbindDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> builder.positiveClickListener?.onClick(v, dialog)
            else -> builder.negativeClickListener?.onClick(v, dialog)
        }
    }
}
