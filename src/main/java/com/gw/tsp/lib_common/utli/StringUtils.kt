/*
 * Formats a numeric string with thousands separators. Null, blank or unparseable input gives an
 * empty string.
 */
package com.gw.tsp.lib_common.utli

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException

object StringUtils {
    /** The same object, for callers that reach it through instance. */
    val instance: StringUtils get() = this

    fun formatThousands(num: String?): String{
        return if (num == null || num.trim { it <= ' ' }.isEmpty()) {
            ""
        } else {
            var formatted = ""
            // Both parsing and grouping use the default locale. parse reads only the leading
            // number, and the #,### pattern rounds away fractions half-even, so "1234567.8"
            // becomes 1,234,568.
            val numberFormat = NumberFormat.getInstance()
            try {
                formatted = DecimalFormat("#,###").format(numberFormat.parse(num))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            formatted
        }
    }
}
