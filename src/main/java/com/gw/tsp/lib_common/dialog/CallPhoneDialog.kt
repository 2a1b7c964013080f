/*
 * Defines a Dialog subclass whose Builder only stores a title and two listeners of its own
 * callback type.
 */
package com.gw.tsp.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The constructor throws a NullPointerException on a null context because of the !!.
 */
class CallPhoneDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    class Builder(private val context: Context) {
        var title: String? = null
        var positiveListener: OnClickListener? = null
        var negativeListener: OnClickListener? = null
    }

    interface OnClickListener {
        fun onClick(view: View?, dialog: Dialog)
    }
}
