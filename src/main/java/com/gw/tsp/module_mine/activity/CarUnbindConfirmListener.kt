/*
 * On the unbind dialog's confirm click, asks the view model to unbind the activity's car; with a
 * null carId no request is sent, and this listener never dismisses the dialog.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.view.View
import com.gw.tsp.module_mine.dialog.CarUnbindDialog

class CarUnbindConfirmListener(private val activity: UserCarDetailsActivity) : CarUnbindDialog.OnClickListener {
    override fun onClick(view: View?, dialog: Dialog) {
        activity.carId?.let {
            activity.viewModel.carUnbinding(it)
        }
    }

}
