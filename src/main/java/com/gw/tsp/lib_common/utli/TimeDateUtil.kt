package com.gw.tsp.lib_common.utli

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期与字符串、时间戳之间的转换；解析失败时返回 null 或原文
 */
object TimeDateUtil {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String {
        if (date == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或只有日期）的文本按 pattern 重排；无法解析时原样返回
     */
    @JvmStatic
    fun formatDate(text: String?, pattern: String): String {
        if (text.isNullOrEmpty()) return ""
        val date = parseDate(text, DEFAULT_PATTERN) ?: parseDate(text, "yyyy-MM-dd") ?: return text
        return formatDate(date, pattern)
    }

    @JvmStatic
    fun formatTime(text: String?, pattern: String): String = formatDate(text, pattern)

    @JvmStatic
    fun date2String(date: Date?, pattern: String): String = formatDate(date, pattern)

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun b(millis: Long, pattern: String): String = formatDate(Date(millis), pattern)

    /**
     * 文本按 pattern 解析为毫秒时间戳；无法解析时为 0
     */
    @JvmStatic
    fun d(text: String?, pattern: String): Long = parseDate(text, pattern)?.time ?: 0L

    /**
     * 毫秒时间戳（数字文本）按 pattern 格式化；不是数字时按日期文本重排
     */
    @JvmStatic
    fun timestampToDate(timestamp: String?, pattern: String): String {
        val millis = timestamp?.toLongOrNull() ?: return formatDate(timestamp, pattern)
        return b(millis, pattern)
    }
}
