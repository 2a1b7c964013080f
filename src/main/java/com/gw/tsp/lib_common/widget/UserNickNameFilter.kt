package com.gw.tsp.lib_common.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入长度限制：汉字等非 ASCII 字符按 2 个长度计，ASCII 按 1 个，超出 maxLength 的部分不接受。
 */
class UserNickNameFilter(private val maxLength: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Length of what stays of the old text once the replaced range is gone.
        var keep = maxLength - (weight(dest, 0, dstart) + weight(dest, dend, dest.length))
        if (keep <= 0) return ""
        for (i in start until end) {
            keep -= charWeight(source[i])
            if (keep < 0) return source.subSequence(start, i)
        }
        return null
    }

    private fun weight(text: CharSequence, from: Int, to: Int): Int {
        var total = 0
        for (i in from until to) total += charWeight(text[i])
        return total
    }

    private fun charWeight(c: Char): Int = if (c.code < 128) 1 else 2
}
