/*
 * Handles confirmation of the calendar bottom sheet. It hides the sheet, shows the picked dates in
 * tvSelectRange and converts them into the activity's startDate and endDate. It then either
 * rejects a range over 31 days or starts the driving analysis request. The picked strings must
 * become yyyy-MM-dd once their dots are replaced with dashes.
 */
package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gw.tsp.lib_common.utli.TimeDateUtil

class DateConfirmClickListener(private val bottomSheetDialog: BottomSheetDialog,
                                        private val journeyActivity: JourneyMyActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        bottomSheetDialog.hide()
        // If either picked string is null or empty, the sheet is still hidden but nothing else
        // changes.
        if (!TextUtils.isEmpty(journeyActivity.pickedStartDate) &&
            !TextUtils.isEmpty(journeyActivity.pickedEndDate)) {

            val pickedStartDate = journeyActivity.pickedStartDate!!
            val pickedEndDate = journeyActivity.pickedEndDate!!
            // A single-day pick gives equal strings, so contains is true and only one date is
            // shown; different strings are joined with a dash.
            if (pickedStartDate.contains(pickedEndDate)) {
                journeyActivity.viewBinding.tvSelectRange.text = pickedStartDate
            } else {
                journeyActivity.viewBinding.tvSelectRange.text = "$pickedStartDate-$pickedEndDate"
            }
            journeyActivity.startDate = journeyActivity.pickedStartDate?.replace(".", "-")
            journeyActivity.endDate = journeyActivity.pickedEndDate?.replace(".", "-")
            // 31 days is 2,678,400,000 ms, which is past the Int range; the L makes the last
            // multiplication Long. An exact 31-day gap passes. A null from parseDate throws here.
            if (TimeDateUtil.parseDate(journeyActivity.endDate, "yyyy-MM-dd")!!.time -
                TimeDateUtil.parseDate(journeyActivity.startDate, "yyyy-MM-dd")!!.time > 31 * 24 * 60 * 60 * 1000L) {
                ToastUtils.showShort("结束日期距离开始日期不能超过31天，请重新选择")
                // Emptying rateBeans and notifying the adapter clears the list, so results for an
                // earlier range are not left on screen.
                journeyActivity.rateBeans.clear()
                journeyActivity.adapter?.notifyDataSetChanged()
            } else {
                journeyActivity.doDrivingAnalysisRequest()
            }
        }
    }
}
