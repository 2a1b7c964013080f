/*
 * Shows a phone number as digits grouped 3-4-4 by spaces. Before an edit, the watcher notes
 * whether a single space alone was deleted. After the edit, it also removes the digit before that
 * space, then rebuilds the text from the first 11 digits.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框：按 3-4-4 自动插入空格显示（138 1234 5678），最多 11 位数字。
 */
class SeparatorPhoneEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    private var deletedSpaceAt = -1

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // 13 allows 11 digits plus the two separator spaces.
        filters = arrayOf(InputFilter.LengthFilter(13))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // A backspace on a space gives count 1 and after 0. For example, deleting the
                // space at index 3 of "138 1234" stores 3.
                deletedSpaceAt = if (!formatting && s != null && count == 1 && after == 0 && s[start] == ' ') start else -1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The formatting flag is true during the watcher's own delete and replace calls,
                // so their nested callbacks return here instead of recursing.
                if (formatting || s == null) return
                val spaceAt = deletedSpaceAt
                deletedSpaceAt = -1
                // Without this step, reformatting would put the deleted space straight back. With
                // "138 1234" and index 3, the text is "1381234", so the 8 is removed and the
                // result becomes "131 234".
                if (spaceAt > 0 && spaceAt <= s.length && s[spaceAt - 1].isDigit()) {
                    formatting = true
                    s.delete(spaceAt - 1, spaceAt)
                    formatting = false
                }
                val digits = s.toString().filter { it.isDigit() }.take(11)
                val formatted = StringBuilder()
                for (i in digits.indices) {
                    if (i == 3 || i == 7) formatted.append(' ')
                    formatted.append(digits[i])
                }
                if (formatted.toString() != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    /**
     * 去掉空格后的手机号
     */
    fun getPhoneText(): String = text?.toString()?.replace(" ", "") ?: ""
}
