package com.gw.tsp.module_serve.util

import android.text.TextUtils
import java.math.BigDecimal

object CarDataUtil {

    fun isOverOneHour(time: String?): Boolean {
        if (TextUtils.isEmpty(time) || time == "0") {
            return false
        } else {
            // 3600 seconds is one hour, so "3600" gives true and "3599" gives false. A decimal
            // string such as "3600.5" makes toLong throw.
            if (time!!.toLong() >= 60 * 60) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * 将米转成公里，保留一位小数，返回字符串
     */
    fun formatKilometers(meters: String?): String {
        if (TextUtils.isEmpty(meters) || meters == "0") return "--"
        // For example, "1250" becomes 1.25 and rounds half-up to "1.3". Zero or empty input shows
        // "--", not the "0" that the other helpers return.
        return formatScaled("${meters!!.toDouble() / 1000}", 1)
    }

    fun formatScaled(number: String?, scaleNum: Int): String {
        if (TextUtils.isEmpty(number) || number == "0") return "0"
        // valueOf goes through the double's shortest decimal text, so 0.15 rounds half-up to 0.2
        // at scale 1. Building the BigDecimal straight from the binary value would give 0.1.
        val bigDecimal = BigDecimal.valueOf(number!!.toDouble())
        val result = bigDecimal.setScale(scaleNum, BigDecimal.ROUND_HALF_UP)
        return result.toString()
    }

    /**
     * 获取小时数
     */
    fun formatHours(seconds: String?): String {
        if (TextUtils.isEmpty(seconds) || seconds == "0") return "0"
        // String.format uses the default locale, so the decimal separator can be a comma. For
        // example, 5400 seconds gives "1.5".
        return "${String.format("%.1f", seconds!!.toDouble() / (60 * 60))}"
    }

    /**
     * 获取整数部分
     */
    fun getIntegerPart(data: String?): String {
        if (TextUtils.isEmpty(data) || data == "0") return "0"
        // "12.7" gives "12" with no rounding. A value without a dot comes back whole.
        return data!!.split(".")[0]
    }


}
