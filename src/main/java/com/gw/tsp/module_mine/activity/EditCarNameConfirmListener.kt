/*
 * Checks the name typed in the edit dialog and, when non-empty, stores it on the activity and asks
 * the view model to rename the car.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.gw.tsp.module_mine.dialog.EditCarNameDialog
import com.hjq.toast.ToastUtils

class EditCarNameConfirmListener(private val activity: UserCarDetailsActivity) : EditCarNameDialog.OnConfirmClickListener {
    override fun onConfirm(view: View?, dialog: Dialog, name: String?) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("车辆名称不能为空")
        } else {
            // TextUtils.isEmpty treats null as empty, so name is non-null here; carName is set
            // before the request so the success handler can read it back.
            activity.carName = name!!
            activity.carId?.let {
                activity.viewModel.renameCar(it, activity.carName)
            }
        }
    }

}
