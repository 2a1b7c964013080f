/*
 * Opens one of two dialogs of UserCarDetailsActivity, chosen by variant: 0 gives the edit-car-name
 * dialog and any other value the car-unbind dialog. Each dialog inflates its own layout into a
 * full-width, centred window. Its cancel and confirm views go to a button listener with codes 0
 * and 1, which receives both the builder and the dialog. The edit dialog is rebuilt on every
 * click, while the unbind dialog is built once, stored in activity.carUnbindDialog and shown again
 * on later clicks.
 */
package com.gw.tsp.module_mine.activity

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.dialog.CarUnbindDialog
import com.gw.tsp.module_mine.dialog.EditCarNameDialog
import com.gw.tsp.module_mine.activity.CarUnbindButtonListener
import com.gw.tsp.module_mine.activity.EditCarNameButtonListener

class UserCarDetailsClickListener(
    private val activity: UserCarDetailsActivity,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val builder =
                    EditCarNameDialog.Builder(activity).apply {
                        cancelListener = EditCarNameDismissListener()
                        confirmListener = EditCarNameConfirmListener(activity)
                    }
                activity.editCarNameDialog = EditCarNameDialog(activity,
                    R.style.common_call_phone_dialog
                    ).apply {
                    val view =
                        (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.mine_dialog_edit_car_name,
                            null
                        )
                    // The inflated view is added at MATCH_PARENT width and WRAP_CONTENT height,
                    // and setLayout gives the window itself the same size.
                    addContentView(
                        view,
                        ViewGroup.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    )
                    this.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window!!.setGravity(Gravity.CENTER)
                    builder.carNameEditText = view.findViewById(R.id.edit_car_name)
                    // The watcher gets the field and a pattern allowing 0 to 20 characters from
                    // the CJK ideograph range, ASCII letters and digits.
                    builder.carNameEditText?.addTextChangedListener(
                        UserNickNameTextWatch(
                            builder.carNameEditText!!,
                            "^[\\u4E00-\\u9FA5A-Za-z0-9]{0,20}$"
                        )
                    )
                    // Assigning filters replaces any filters set by the layout, leaving only
                    // UserNickNameFilter(40).
                    builder.carNameEditText?.filters = arrayOf<InputFilter>(
                        UserNickNameFilter(40)
                    )
                    view.findViewById<View>(R.id.tv_cancel)
                        .setOnClickListener(EditCarNameButtonListener(builder, this, 0))
                    view.findViewById<View>(R.id.tv_confirm)
                        .setOnClickListener(EditCarNameButtonListener(builder, this, 1))
                    // Set inside apply so the field already points at this dialog when show()
                    // runs; the outer assignment completes only after apply returns.
                    activity.editCarNameDialog = this
                    show()
                }

            }
            else -> {
                // Only the first click builds the dialog, and later clicks go straight to showing
                // the stored one.
                if(activity.carUnbindDialog == null){
                    val builder = CarUnbindDialog.Builder(activity).apply {
                        positiveClickListener = CarUnbindDismissListener()
                        negativeClickListener = CarUnbindConfirmListener(activity)
                    }
                    activity.carUnbindDialog = CarUnbindDialog(activity,
                        R.style.common_call_phone_dialog
                    ).apply {
                        val view =
                            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.mine_dialog_car_unbind,
                                null
                            )
                        addContentView(
                            view,
                            ViewGroup.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        )
                        this.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        window!!.setGravity(Gravity.CENTER)
                        val etCarName = view.findViewById<EditText>(R.id.edit_car_name)
                        view.findViewById<View>(R.id.tv_cancel)
                            .setOnClickListener(CarUnbindButtonListener(builder, this, 0))
                        view.findViewById<View>(R.id.tv_confirm)
                            .setOnClickListener(CarUnbindButtonListener(builder, this, 1))
                        activity.carUnbindDialog  = this
                    }
                }
                activity.carUnbindDialog?.show()
            }
        }
    }
}
