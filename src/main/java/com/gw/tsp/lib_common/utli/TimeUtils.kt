package com.gw.tsp.lib_common.utli

import java.util.Calendar

object TimeUtils {

    /**
     * 今天零点的毫秒时间戳
     */
    @JvmStatic
    fun getTheDayBegin(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
