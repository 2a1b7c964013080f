/*
 * Declares a dialog whose nested Builder only stores a positive and a negative click listener;
 * none of the code here builds, lays out or shows the dialog.
 */
package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class CarUnbindDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Builder类
     */
    class Builder(private val context: Context) {
        var positiveClickListener: OnClickListener? = null
        var negativeClickListener: OnClickListener? = null
    }

    /**
     * The callback receives the clicked view and the dialog itself, so the implementer decides
     * whether to dismiss it.
     */
    interface OnClickListener{
        fun onClick(view: View?, dialog: Dialog)
    }

    interface OnConfirmClickListener{

    }
}
