/*
 * Implements Android's TextWatcher. beforeTextChanged and onTextChanged are empty and ignore their
 * arguments, so only afterTextChanged acts on each edit.
 */
package com.gw.tsp.module_mine.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 真名认证时 是否能提交的监听
 */
class RealNameSubmitWatcher : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        throw NullPointerException()
    }
}
