/*
 * Joins a list of strings into one text, one item per line.
 */
package com.azhon.appupdate.util

object UpgradeStrategyUtil {


    /**
     * 统一把集合按照 \n 连接成字符串
     */
    fun a(list: List<String>): String {
        var content = ""
        for ((index, title) in list.withIndex()) {
            // A newline follows every item except the last, so [a, b] becomes "a\nb".
            content = content + title + if (index != list.size - 1) {
                "\n"
            } else ""
        }
        return content
    }
}
