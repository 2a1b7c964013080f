/*
 * Shows a full-width bottom dialog with a year-month-day wheel and submit, cancel and long-time
 * buttons. The setters only store the range, preselected date and long-time visibility in fields.
 * onCreate reads those fields, so the setters must run before the dialog is first shown. onCreate
 * defaults a missing start to today and a missing end to 30 years ahead, and rejects an end before
 * the start. Each button tells its listener, if any, and then dismisses the dialog.
 */
package com.gw.tsp.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible

/**
 * Dialog 底部弹窗选择日期
 */
class CommonPickerDateTimeDialog(context: Context) : Dialog(context, R.style.custom_dialog) {
    companion object {
        const val defaultMode = 0
    }
    var wheelLayout: DateWheelLayout? = null
    var submitListener: OnSubmitClickListener? = null
    var longTimeListener: OnLongTimeClickListener? = null

    private var startDate: DateEntity? = null
    private var endDate: DateEntity? = null
    private var defaultDate: DateEntity? = null
    private var longTimeVisible: Boolean? = null

    private var submitView: TextView? = null
    private var cancelView: TextView? = null
    private var longTimeView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_picker_date_time)
        submitView = findViewById(R.id.tv_submit)
        cancelView = findViewById(R.id.tv_cancel)
        longTimeView = findViewById(R.id.tv_long_time)
        wheelLayout = findViewById(R.id.dateWheelLayout)
        // Each end is defaulted on its own. A start set in two years with no end still gets the
        // 30-year default end.
        if (startDate == null) {
            startDate = DateEntity.today()
        }
        if (endDate == null) {
            endDate = DateEntity.yearOnFuture(30)
        }
        // Equal dates pass the check. Start and end both today give a one-day range.
        if (endDate!!.toTimeInMillis() < startDate!!.toTimeInMillis()) {
            throw IllegalArgumentException("Ensure the start date is less than the end date")
        }
        // Only true shows the long-time button; null and false hide it.
        if (longTimeVisible == true) {
            longTimeView?.visible()
        } else {
            longTimeView?.gone()
        }
        wheelLayout?.setRange(startDate,endDate, defaultDate)
        // A choice (a date or "长期") closes the dialog. The !! throws if the layout has no
        // dateWheelLayout.
        submitView?.setOnClickListener { v ->
            submitListener?.onSubmit(
                v, wheelLayout?.getSelectedYear()!!,
                wheelLayout?.getSelectedMonth()!!, wheelLayout?.getSelectedDay()!!
            )
            dismiss()
        }
        // Cancel dismisses without calling either listener.
        cancelView?.setOnClickListener { v -> dismiss() }
        longTimeView?.setOnClickListener { v ->
            if (longTimeListener != null) {
                // The listener gets the button's displayed text rather than a date.
                longTimeListener!!.onLongTimeClick(
                    v,
                    longTimeView?.text.toString()
                )
            }
            dismiss()
        }
        //宽度铺满，显示在底部
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setStartDate(startDate: DateEntity?) {
        this.startDate = startDate
    }

    fun setEndDate(endDate: DateEntity?) {
        this.endDate = endDate
    }

    fun setDefaultDate(defaultDate: DateEntity?) {
        this.defaultDate = defaultDate
    }

    fun setLongTimeVisible(longTimeVisible: Boolean?) {
        this.longTimeVisible = longTimeVisible
    }

    fun setOnSubmitListener(listener: OnSubmitClickListener?) {
        submitListener = listener
    }

    fun setOnLongTimeClickListener(listener: OnLongTimeClickListener?) {
        longTimeListener = listener
    }

    interface OnSubmitClickListener {
        fun onSubmit(view: View?, year: Int, month: Int, day: Int)
    }

    interface OnLongTimeClickListener {
        fun onLongTimeClick(view: View?, time: String)
    }
}
