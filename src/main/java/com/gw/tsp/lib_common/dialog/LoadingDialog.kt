package com.gw.tsp.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.gw.tsp.lib_common.R

class LoadingDialog : Dialog {

    lateinit var dialog: LoadingDialog
    var messageView: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    fun showLoading(
        context: Context,
        message: CharSequence?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ): LoadingDialog {
        // While the dialog built by an earlier call is showing, it is kept. Otherwise a new
        // LoadingDialog is built and stored in dialog. The receiver itself is never shown; the
        // returned instance is.
        if (::dialog.isInitialized && dialog.isShowing) return dialog
        dialog = LoadingDialog(context,R.style.LoadingDialog)
        dialog.setContentView(R.layout.layout_loadingdialog)
        messageView = dialog.findViewById<View>(R.id.message) as TextView
        // A null or empty message hides the text view, leaving only the loading layout.
        if (!TextUtils.isEmpty(message)) {
            messageView?.text = message;
        } else {
            messageView?.visibility = View.GONE
        }
        // Touching outside never cancels. The back key cancels only when cancelable is true, and
        // cancelListener is then called.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener(cancelListener)
        //新窗口配置属性
        val dialogWindow: Window? = dialog.window
        var lp: WindowManager.LayoutParams? = null
        when {
            dialogWindow != null -> lp = dialogWindow.attributes
        }
        lp?.gravity = Gravity.CENTER
        lp?.dimAmount = 0.2f
        dialog.window?.setAttributes(lp)
        if (!dialog.isShowing) {
            dialog.show()
        }

        return dialog
    }

    /**
     * dismiss dialog if it is showing
     */
    fun dismissIfShowing() {
        // This must follow showLoading. Before that, the lateinit dialog is unset and access
        // throws UninitializedPropertyAccessException.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
