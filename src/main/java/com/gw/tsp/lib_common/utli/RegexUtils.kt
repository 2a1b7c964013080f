package com.gw.tsp.lib_common.utli

import java.util.regex.Pattern

/**
 * 手机号校验与显示
 */
object RegexUtils {

    private const val REGEX_MOBILE = "^1[3-9]\\d{9}$"

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    @JvmStatic
    fun legalPhone(phone: String?): Boolean = isMatch(REGEX_MOBILE, phone)

    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = legalPhone(phone)

    @JvmStatic
    fun isMobile(phone: String?): Boolean = legalPhone(phone)

    @JvmStatic
    fun isMatch(regex: String, input: CharSequence?): Boolean =
        input != null && input.isNotEmpty() && Pattern.matches(regex, input)

    /**
     * 中间四位打码：13812345678 -> 138****5678；不足 11 位原样返回
     */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        if (phone == null || phone.length != 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * 分段打码显示：13812345678 -> 138 **** 5678
     */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        if (phone == null || phone.length != 11) return phone ?: ""
        return phone.substring(0, 3) + " **** " + phone.substring(7)
    }
}
