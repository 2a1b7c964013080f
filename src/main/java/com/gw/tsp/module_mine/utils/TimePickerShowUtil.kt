/*
 * Shows a bottom-sheet date picker limited to days from tomorrow to the end date set below, and
 * reports the chosen day as yyyy-MM-dd text through a callback. showTimePicker builds the picker
 * with a custom layout whose finish, long-term and close buttons route to the private helpers. It
 * then restyles the dialog window and shows the picker. The picker reference is a captured var
 * assigned only after build returns, so the button handlers read it when tapped, not when bound;
 * bindPickerButtons does the same wiring through an explicit Ref.
 */
package com.gw.tsp.module_mine.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.module_mine.R

import java.util.Calendar
import kotlin.jvm.internal.Ref

object TimePickerShowUtil {


    fun showTimePicker(
        context: Context,
        selectTimeResult: (String) -> Unit
    ) {
        // Typed Any? and written once build finishes; the click lambdas capture this variable
        // rather than its current value, so a tap sees the built picker.
        var pvTime: Any? = null
        //时间选择器
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DATE, 1) // 将日历设置为明天

// 设置结束日期：2030年12月30日
        val endDate = Calendar.getInstance()
        endDate[2030, Calendar.DECEMBER] = 30
        // Runs when the picker returns data, which closePicker triggers through returnData; the
        // selected Date becomes yyyy-MM-dd text for the caller.
        val pvTimeBuilder = TimePickerBuilder(context) { date, v ->
            val dateTime = TimeDateUtil.formatDate(date, "yyyy-MM-dd")
            selectTimeResult(dateTime)
        }
        // The initial date equals the range start, so the wheel opens on tomorrow and earlier days
        // cannot be picked; setType enables only the year, month and day wheels.
        pvTime = pvTimeBuilder
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.mine_pickerview_custom_select_time) { v ->
                val cv = v.findViewById<View>(R.id.tv_finish) as TextView
                // The !! makes a layout lacking these ids throw while the picker is being built,
                // whereas bindPickerButtons just skips missing views.
                val ibClose = v.findViewById<View>(R.id.ib_close)!!
                val tvLongTime = v.findViewById<View>(R.id.tv_long_time)!!

                cv.setOnClickListener { closePicker(pvTime, it) }
                tvLongTime.setOnClickListener { selectLongTerm(selectTimeResult, pvTime, it) }
                ibClose.setOnClickListener { dismissPicker(pvTime, it) }
            }
            .setOutSideCancelable(true)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setContentTextSize(18)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0xdb5263)
            .build()


        if (pvTime is TimePickerView) {
            // Only a picker shown as a dialog is restyled: the container gets full width at the
            // bottom, and the window gets the library's slide animation and a matching layout.
            if (pvTime.dialog != null) {
//宽度铺满，高度自适应，位于屏幕底部
                val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )

                params.leftMargin = 0
                params.rightMargin = 0
                pvTime.dialogContainerLayout?.layoutParams = params

                pvTime.dialog.let {
                    it.window?.let {
                        it.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                        it.setGravity(Gravity.BOTTOM) //弹出靠下显示
                        it.setDimAmount(0.4f)         //背景透明度，0-1，数值越小越透明
                        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
        }
        if (pvTime != null) {
            (pvTime as TimePickerView?)?.show(null, true)
        }
    }


    /**
     * Binds the custom layout's finish, long-term and close buttons to the picker held in pvTime,
     * as showTimePicker's layout callback does; selectTimeResult takes the picked text.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindPickerButtons(pvTime: Ref.ObjectRef<*>, selectTimeResult: Function1<*, *>, v: View) {
        val result = selectTimeResult as (String) -> Unit
        // pvTime.element is read on each tap, so the Ref may be filled after binding; a missing
        // view id leaves that button without a listener.
        v.findViewById<View>(R.id.tv_finish)?.setOnClickListener { closePicker(pvTime.element, it) }
        v.findViewById<View>(R.id.tv_long_time)?.setOnClickListener { selectLongTerm(result, pvTime.element, it) }
        v.findViewById<View>(R.id.ib_close)?.setOnClickListener { dismissPicker(pvTime.element, it) }
    }

    //关闭选择框
    private fun dismissPicker(pvTime: Any?, view: View) {
        (pvTime as TimePickerView?)?.dismiss()
    }

    //选择长期有效
    private fun selectLongTerm(
        selectTimeResult: (String) -> Unit,
        pvTime: Any?,
        view: View
    ) {
        // The fixed text goes to the caller in place of a date string, and the picker is dismissed
        // only afterwards.
        selectTimeResult("长期")
        (pvTime as TimePickerView?)?.dismiss()
    }

    //确认选择并关闭选择框
    private fun closePicker(pvTime: Any?, view: View) {
        (pvTime as TimePickerView?)?.returnData()
        (pvTime as TimePickerView?)?.dismiss()
    }
}
