/*
 * Receives range picks and single-day picks from the CalendarView and formats them with the given
 * SimpleDateFormat into the activity's pickedStartDate and pickedEndDate strings. It also shows
 * the current-month shortcut, the seven-day shortcut and the range separator again. The strings
 * are only stored here; DateConfirmClickListener reads them when the user confirms.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import com.androidx.widget.CalendarView
import java.text.SimpleDateFormat
import java.util.Date

class CalendarSelectListener(private val dateFormat: SimpleDateFormat,
                                      private val activity: JourneyMyActivity) : CalendarView.OnIntervalSelectListener, CalendarView.OnItemSelectListener {

    /**
     * Both dates are force-unwrapped, so a null start or end throws NullPointerException.
     */
    override fun onIntervalSelect(calendarView: CalendarView?, startDate: Date?, endDate: Date?) {
        dateFormat.format(startDate!!)
        dateFormat.format(endDate!!)
        activity.pickedStartDate = dateFormat.format(startDate)
        activity.pickedEndDate = dateFormat.format(endDate)
        activity.viewBinding.tvCurrentMonthSelect.visibility = View.VISIBLE
        activity.viewBinding.tvSevenDaySelect.visibility = View.VISIBLE
        activity.viewBinding.viewRangeSeparate.visibility = View.VISIBLE
    }

    /**
     * A single day stores equal start and end strings, which the confirm handler then shows as one
     * date instead of a range.
     */
    override fun onItemSelect(calendarView: CalendarView?, date: Date?, selected: Boolean) {
        dateFormat.format(date!!)
        activity.pickedStartDate = dateFormat.format(date)
        activity.pickedEndDate = dateFormat.format(date)
        activity.viewBinding.tvCurrentMonthSelect.visibility = View.VISIBLE
        activity.viewBinding.tvSevenDaySelect.visibility = View.VISIBLE
        activity.viewBinding.viewRangeSeparate.visibility = View.VISIBLE
    }

}
