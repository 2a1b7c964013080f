/*
 * Builds a confirm/cancel dialog from the common_dialog_logout layout through a Builder that holds
 * a title and two listeners. create() inflates the layout and sets the window width to 80% of the
 * display, capped at ScreenUtil.dip2px(800f). It sets the title when non-empty and routes each
 * button click to its listener with the clicked view and the dialog.
 */
package com.gw.tsp.lib_common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.utli.ScreenUtil

/**
 * The !! throws a NullPointerException when context is null.
 */
class LogoutDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    class Builder(private val context: Context) {
        var confirmListener: OnClickListener? = null
        var cancelListener: OnClickListener? = null
        @JvmField
        var title: String? = null

        fun setConfirmListener(listener: OnClickListener): Builder {
            this.confirmListener = listener
            return this
        }

        fun setCancelListener(listener: OnClickListener): Builder {
            this.cancelListener = listener
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun create(): LogoutDialog {
            val dialog = LogoutDialog(context, R.style.common_call_phone_dialog)
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.common_dialog_logout, null)
            dialog.addContentView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            val window = dialog.window
            // Throws ClassCastException unless the Builder's context is an Activity.
            val display = (context as Activity).windowManager.defaultDisplay
            val lp = window!!.attributes
            // Example: a 1080 px wide display gives 864 px, kept only while below the dip2px(800f)
            // cap.
            lp.width = (display.width * 0.8).toInt()
            lp.width =
                if (lp.width < ScreenUtil.dip2px(800f))
                    lp.width
                else
                    ScreenUtil.dip2px(800f)
            window.attributes = lp
            // An empty or null title leaves the layout's own text in tv_title.
            if (!TextUtils.isEmpty(title)) {
                view.requireViewById<TextView>(R.id.tv_title).text = title
            }
            // Neither button dismisses the dialog by itself; the listener receives the dialog to
            // do so. With no listener set, a tap does nothing.
            view.requireViewById<View>(R.id.tv_confirm).setOnClickListener {
                confirmListener?.onClick(it, dialog)
            }
            view.requireViewById<View>(R.id.tv_cancel).setOnClickListener {
                cancelListener?.onClick(it, dialog)
            }
            return dialog
        }
    }

    interface OnClickListener {
        fun onClick(view: View?, dialog: Dialog)
    }
}
