/*
 * Builds a dialog for one permission, showing its title, its description, whether it is granted, a
 * "去设置" row and a "取消" row. The Builder collects these values, and create() adds the rows in that
 * order as TextViews, each padded 16dp below the previous one. "去设置" passes the view and the
 * dialog to clickListener and does not close anything itself. "取消" goes to ViewClickHandler
 * instead of any builder listener.
 */
package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.module_mine.R

class PermissionManageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {
        var clickListener: OnClickListener? = null
        var title: String? = null
        var content: String? = null
        /**
         * With the default false, the back key does not dismiss the dialog, and neither do touches
         * outside it.
         */
        var cancelable: Boolean = false

        /**
         * Whether the permission is granted now; the dialog shows it under the description.
         */
        var granted: Boolean = false

        /**
         * Title, description and grant state, with "去设置" calling clickListener and "取消"
         * closing the dialog.
         */
        fun create(): PermissionManageDialog {
            val dialog = PermissionManageDialog(context, R.style.custom_dialog)
            // Uses the same 16dp-to-pixel conversion for the outer padding and for every row's top
            // padding.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
            }
            content.addView(TextView(context).apply {
                text = title
                setTextColor(Color.parseColor("#212121"))
                gravity = Gravity.CENTER
            })
            content.addView(TextView(context).apply {
                // this@Builder is required here: inside apply, the bare name content would resolve
                // to the local LinearLayout rather than the description string.
                text = this@Builder.content
                setTextColor(Color.parseColor("#6E7073"))
                setPadding(0, padding, 0, 0)
            })
            content.addView(TextView(context).apply {
                // Reads granted once at create(); if the value changes later, the text of a dialog
                // that is already built stays the same.
                text = if (granted) "已允许" else "未允许"
                setTextColor(Color.parseColor("#6E7073"))
                setPadding(0, padding, 0, 0)
            })
            content.addView(TextView(context).apply {
                text = "去设置"
                setTextColor(Color.parseColor("#2478FF"))
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                // clickListener is read at click time, so it can be set after create(); if it is
                // null, the button does nothing.
                setOnClickListener { clickListener?.onClick(it, dialog) }
            })
            content.addView(TextView(context).apply {
                text = "取消"
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                setOnClickListener(ViewClickHandler(dialog, 7))
            })
            dialog.setContentView(content)
            // This is applied last, so the builder's cancelable value, not the Dialog default,
            // decides whether back-key dismissal works.
            dialog.setCancelable(cancelable)
            return dialog
        }
    }

    /**
     * The implementer receives the tapped view and the dialog so that it can close the dialog
     * after acting.
     */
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
