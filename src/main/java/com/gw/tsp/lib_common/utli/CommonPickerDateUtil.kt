/*
 * Shows the shared date picker dialog and passes the chosen date to the callback as text, or the
 * fixed text 长期 when the long-term button is tapped. Start, end, default and visibility arguments
 * go to the dialog unchanged, nulls included, before show is called.
 */
package com.gw.tsp.lib_common.utli

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gw.tsp.lib_common.dialog.CommonPickerDateTimeDialog
import java.text.DateFormat
import java.text.SimpleDateFormat

object CommonPickerDateUtil {
    /**
     * This is a shared var, so replacing it changes how every later submit is parsed.
     */
    @SuppressLint("SimpleDateFormat")
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * 显示日期选择弹窗
     */
    fun showPickerDateDialog(
        activity: Activity,
        startDate: DateEntity? = null,
        endDate: DateEntity? = null,
        defaultDate: DateEntity? = null,
        longTimeVisible: Boolean? = null,
        function: (String) -> Unit
    ) {
        CommonPickerDateTimeDialog(activity).apply {
            setStartDate(startDate) //设置开始时间
            setEndDate(endDate) //设置结束时间
            setDefaultDate(defaultDate) //设置默认选中时间
            setLongTimeVisible(longTimeVisible) //设置"长期"按钮是否可见
            setOnSubmitListener(object : CommonPickerDateTimeDialog.OnSubmitClickListener {
                override fun onSubmit(v: View?, year: Int, month: Int, day: Int) {
                    // The unpadded text built here, such as "2024-3-5", is parsed by dateFormat
                    // into a Date and handed to TimeDateUtil.formatDate with the yyyy-MM-dd
                    // pattern.
                    function(TimeDateUtil.formatDate(dateFormat.parse("$year-$month-$day"), "yyyy-MM-dd"))
                }
            })
            setOnLongTimeClickListener(object : CommonPickerDateTimeDialog.OnLongTimeClickListener {
                override fun onLongTimeClick(v: View?, text: String) {
                    function("长期")
                }
            })
            show()
        }
    }
}
