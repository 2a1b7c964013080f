package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class PermissionManageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {
        var clickListener: OnClickListener? = null
        var title: String? = null
        var content: String? = null
        /**
         * Defaults to false; title and content start null until set.
         */
        var cancelable: Boolean = false
    }

    interface OnClickListener {
        /**
         * @param view ClickView
         * @param dialog Dialog
         */
        fun onClick(view: View?, dialog: Dialog)
    }

    interface OnGoToSettingClickListener {
    }
}
