/*
 * Opens the system dialer with a number already filled in, and builds a bottom-anchored dialog
 * that offers that number. showCallPhoneDialog stores a title and two listeners on a
 * CallPhoneDialog.Builder, then inflates its own layout into a separately created CallPhoneDialog.
 * It reads the title and listeners straight back from the builder. Tapping the title view dials
 * and dismisses, while tapping the cancel view only dismisses.
 */
package com.gw.tsp.lib_common.utli

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.dialog.CallPhoneDialog

object CallPhoneUtil {

    //通过系统dialer拨打电话
    fun dialPhone(context: Context, phoneNum: String) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        context.startActivity(
            Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${phoneNum}"))
        )
    }

    /**
     * 拨打电话dialog
     */
    fun showCallPhoneDialog(
        title: String,
        phoneNum: String,
        context: Context
    ): CallPhoneDialog {

        val builder = CallPhoneDialog.Builder(context)
        builder.title = title
        // Despite the names, the negative listener dials and the positive one only closes the
        // dialog.
        builder.negativeListener = object : CallPhoneDialog.OnClickListener {
            override fun onClick(view: View?, dialog: Dialog) {
                dialPhone(context, phoneNum)
                dialog.dismiss()
            }

        }
        builder.positiveListener = object : CallPhoneDialog.OnClickListener {
            override fun onClick(view: View?, dialog: Dialog) {
                dialog.dismiss()
            }

        }
        val dialog = CallPhoneDialog(context, R.style.common_call_phone_dialog)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.common_dialog_call_phone, null)
        dialog.addContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // This sets the window to full width, and the next line pins it to the bottom of the
        // screen.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // If the title is empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(builder.title)) {
            (view.findViewById<View>(R.id.tv_title) as TextView).text = builder.title
        }

        // requireViewById throws if the layout has no view with this id, whereas findViewById
        // above would return null.
        view.requireViewById<View>(R.id.tv_title).setOnClickListener {
            builder.negativeListener?.onClick(it, dialog)
        }

        view.requireViewById<View>(R.id.tv_cancel).setOnClickListener {
            builder.positiveListener?.onClick(it, dialog)
        }
        dialog.show()
        // The dialog is returned already showing, so callers can keep it and dismiss it later.
        return dialog
    }

}
