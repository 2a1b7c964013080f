package com.gw.tsp.module_login.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Shows the clear button while editText holds text and hides it when the field is empty.
 */
class ShowClearBtnTextWatch constructor(
    private val editText: EditText,
    private val clearBtn: View
) : TextWatcher {

    init {
        clearBtn.visibility = if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        clearBtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
