/*
 * Handles the three buttons of a date picker dialog. Submit reports the wheel's selected year,
 * month and day, cancel only closes, and any other action reports a fixed text label.
 */
package app.dialog.click

import android.view.View
import com.gw.tsp.lib_common.dialog.CommonPickerDateTimeDialog

class CommonPickerDateTimeClickListener(val dialog: CommonPickerDateTimeDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            //提交按钮
            0 -> {
                // wheelLayout must be set before a submit click, or the !! throws before the
                // dialog can close.
                val year = dialog.wheelLayout!!.selectedYear
                val month = dialog.wheelLayout!!.selectedMonth
                val day = dialog.wheelLayout!!.selectedDay
                dialog.submitListener?.onSubmit(v, year, month, day)
                // Dismissal runs after the listener, and it still runs when submitListener is
                // null.
                dialog.dismiss()
            }

            //取消按钮
            1 -> {
                dialog.dismiss()
            }

            else -> {
                // The label is passed as a string instead of a date, so the receiver must tell the
                // two callbacks apart.
                dialog.longTimeListener?.onLongTimeClick(v, "长期")
                dialog.dismiss()
            }
        }
    }
}
