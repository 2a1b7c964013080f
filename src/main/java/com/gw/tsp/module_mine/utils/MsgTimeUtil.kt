/*
 * Turns a millisecond timestamp into a relative Chinese label.
 */
package com.gw.tsp.module_mine.utils

import com.gw.tsp.lib_common.utli.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MsgTimeUtil {
    fun msgTime(datetime:Long,style:Int):String{
        val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val formatter2 = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        val date = datetime
        val timediff = System.currentTimeMillis() - date
        val interval = timediff / 1000
        val min = interval / 60
        val hour = min / 60
        // Worked example: 30 s ago gives 刚刚, and 300 s gives min 5 and so 5分钟前. A future timestamp
        // makes the difference negative and also gives 刚刚.
        if (interval < 60) {
           return "刚刚"
        } else if (min < 60) {
            return min.toString() + "分钟前"
        } else {
            val today = TimeUtils.getTheDayBegin()
            // From one hour on, a time at or after TimeUtils.getTheDayBegin() shows whole hours,
            // so 3 h 40 min ago gives 3小时前.
            if (date >= today) {
                return hour.toString() + "小时前"
            } else if (date >= today - 24 * 60 * 60 * 1000) {
                if (style == 0) {
                    return String.format("昨天", date)
                } else if (style == 1) {
                    return String.format("昨天 %tR", date)
                }

            } else {
                if (style == 0) {
                    return formatter.format(Date(date))
                } else if (style == 1) {
                    return formatter2.format(Date(date))
                }
            }
        }
        // Reached only when style is neither 0 nor 1 for a timestamp older than the current day.
        return ""
    }
}
