/*
 * Click handler for JourneyMyActivity, with the action chosen by caseIndex. Case 0 closes the
 * screen, 1 requests a merge of the selected journeys and 2 opens or closes the range panel. Case
 * 3 switches to the current month, and any other case switches to the last seven days. The two
 * preset cases set the activity's startDate and endDate before calling doDrivingAnalysisRequest,
 * which runs on that new range.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisMergeReqBean
import com.gw.tsp.module_serve.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.stream.Collectors

class JourneyMyClickListener(private val activity: JourneyMyActivity, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Only 2 to 20 selected items send a request. Zero or one item does nothing, and
                // more than 20 shows a limit toast.
                if (!activity.selectedItems.isEmpty() && activity.selectedItems.size > 1) {
                    if (activity.selectedItems.size > 20) {
                        ToastUtils.showShort("您可合并的行程段数已达上线")
                    } else {
                        activity.showLoading()
                        // Only the selected map's values are sent, each converted with toInt,
                        // together with activity.vin; the keys are not sent.
                        val carDrivingAnalysisMergeReqBean = CarDrivingAnalysisMergeReqBean(
                            activity.selectedItems.values.stream().map { it.toInt() }
                                .collect(Collectors.toList()), activity.vin)
                        activity.viewModel.carDrivingAnalysisMerge(carDrivingAnalysisMergeReqBean)
                    }
                }
            }
            2 -> {
                if (activity.viewBinding.llRangeSelect.visibility == View.VISIBLE) {
                    activity.hideRangeSelect()
                } else {
                    activity.viewBinding.llRangeSelect.visibility = View.VISIBLE

                    val upArrow = activity.resources.getDrawable(R.drawable.icon_triangle_up)
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set first or the arrow has zero size.
                    upArrow.setBounds(0, 0, upArrow.minimumWidth, upArrow.minimumHeight)
                    activity.viewBinding.tvSelectRange.setCompoundDrawables(null, null, upArrow, null)
                }
            }
            3 -> {
                activity.hideRangeSelect()
                activity.viewBinding.tvSelectRange.text = "本月"
                activity.viewBinding.tvCurrentMonthSelect.visibility = View.GONE
                // Each preset hides its own shortcut and shows the other one, so the active preset
                // is never offered again.
                activity.viewBinding.tvSevenDaySelect.visibility = View.VISIBLE
                activity.viewBinding.viewRangeSeparate.visibility = View.GONE
                val today = LocalDate.now()
                // Formatting today as yyyy-MM and appending -01 gives the first day of the current
                // month; the end date is today.
                activity.startDate = today.format(DateTimeFormatter.ofPattern("yyyy-MM")) + "-01"
                activity.endDate = activity.formatDate(today).toString()
                activity.doDrivingAnalysisRequest()
            }
            else -> {
                activity.hideRangeSelect()
                activity.viewBinding.tvSelectRange.text = "近七天"
                activity.viewBinding.tvCurrentMonthSelect.visibility = View.VISIBLE
                activity.viewBinding.tvSevenDaySelect.visibility = View.GONE
                activity.viewBinding.viewRangeSeparate.visibility = View.GONE
                val today = LocalDate.now()
                // minusDays(7) counts back seven days, so the range covers eight calendar days,
                // counting both ends.
                val sevenDaysAgo = LocalDate.now().minusDays(7)
                activity.startDate = activity.formatDate(sevenDaysAgo).toString()
                activity.endDate = activity.formatDate(today).toString()
                activity.doDrivingAnalysisRequest()
            }
        }
    }

}
