/*
 * A TextWatcher that undoes an edit when the text inserted at the cursor does not fully match the
 * regex pattern. It restores the text without the insertion and moves the cursor to where the
 * change began.
 */
package com.gw.tsp.lib_common.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

class UserNickNameTextWatch constructor(
    private val editText: EditText,
    private val pattern: String
) : TextWatcher {
    private var updating = false
    private var previousText: CharSequence? = null
    private var selectionStart = 0
    private var changeStart: Int = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        selectionStart = editText.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var change: CharSequence = ""
        change = if (selectionStart + count <= s!!.length) {
            s.subSequence(selectionStart, selectionStart + count)
        } else ""
        if (!updating) {
            // Here updating marks the edit as accepted: it is true when the insertion is empty or
            // matches, so afterTextChanged leaves the edit alone.
            updating = TextUtils.isEmpty(change) || Pattern.compile(pattern).matcher(change)
                .matches()
            previousText = s.removeRange(selectionStart, selectionStart + change.length).toString()
            changeStart = start
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (!updating) {
            updating = true
            // updating is set first so the watcher calls that setText triggers skip their own
            // checks.
            editText.setText(previousText)
            editText.setSelection(changeStart)
        }
        updating = false
    }
}
