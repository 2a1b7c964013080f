/*
 * Builds a centered dialog with a title, a message and up to two buttons from values set on a
 * Builder. The setters fill the Builder's fields. create() inflates base_common_dialog, fills or
 * hides each part, wires the click listeners and sizes the window. create() also stores the
 * inflated view in contentView, so setPositiveTextColor and setPositiveText only work after
 * create(); called earlier, the null lookup result fails the cast to TextView and throws. The
 * Builder's context must be an Activity.
 */
package com.gw.tsp.lib_common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.utli.ScreenUtil

/**
 * A null context throws here through the !!, before Dialog is constructed.
 */
class CommonDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    class Builder(private val context: Context) {
        @JvmField
        var title: String? = null
        @JvmField
        var message: String? = null
        private var positiveText: String? = null
        @JvmField
        var negativeText: String? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeListener: DialogInterface.OnClickListener? = null
        private var contentView: View? = null
        /**
         * 0 keeps the layout's own message color; any other value is applied as a color int.
         */
        @JvmField
        var messageColor: Int = 0
        /**
         * Fraction of the display width for the dialog; 0 falls back to 0.8 in create().
         */
        var widthRatio: Float = 0f
        /**
         * Only controls the back key; create() always disables cancelling on outside touches.
         */
        var cancelable: Boolean = false
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            this.positiveText = text
            this.positiveListener = listener
            return this
        }


        fun setNegativeButton(negativeText: String, listener: DialogInterface.OnClickListener): Builder {
            this.negativeText = negativeText
            this.negativeListener = listener
            return this
        }

        @SuppressLint("CutPasteId")
        fun create(): CommonDialog {
            val dialog = CommonDialog(context, R.style.custom_dialog)
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var dialogLayoutView = inflater.inflate(R.layout.base_common_dialog, null)
            dialog.addContentView(dialogLayoutView, ViewGroup
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            if (!TextUtils.isEmpty(title)) {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_title).text =
                    title
            }

            if (messageColor != 0) {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_message).setTextColor(messageColor)
            }
            if (!TextUtils.isEmpty(message)) {
                var textView = dialogLayoutView.requireViewById<TextView>(R.id.tv_dialog_message)
                // Lets a message longer than the TextView scroll inside it instead of being cut
                // off.
                textView.movementMethod = ScrollingMovementMethod.getInstance()
                textView.text = message
            } else {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_message).visibility = View.GONE
            }
            if (!TextUtils.isEmpty(positiveText)) {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_pos).text = positiveText
                if (positiveListener != null) {
                    // The button is looked up through the dialog, not the inflated view. This
                    // works only because addContentView above has already attached the view. A
                    // click does not dismiss the dialog; the listener must do that.
                    dialog.requireViewById<TextView>(
                        R.id.tv_dialog_pos).setOnClickListener{
                            // The which argument is 0 for the positive button and 1 for the
                            // negative one.
                            positiveListener!!.onClick(dialog,0)
                    }
                }
            } else {
                // Hiding either button also hides the divider view line, so a single remaining
                // button has no separator.
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_pos).visibility = View.GONE
                dialogLayoutView.requireViewById<View>(R.id.line).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(negativeText)) {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_neg).text = negativeText
                if (negativeListener != null) {
                    dialogLayoutView.requireViewById<TextView>(
                        R.id.tv_dialog_neg).setOnClickListener{
                        negativeListener!!.onClick(dialog,1)
                    }
                }
            } else {
                dialogLayoutView.requireViewById<TextView>(
                    R.id.tv_dialog_neg).visibility = View.GONE
                dialogLayoutView.requireViewById<View>(R.id.line).visibility = View.GONE
            }



            dialog.setContentView(dialogLayoutView)

            this.contentView = dialogLayoutView

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(cancelable)
            // 调整dialog背景大小
            val window = dialog!!.window
            // Throws ClassCastException unless the Builder was given an Activity context.
            val display = (context as Activity).windowManager.defaultDisplay
            val lp = window!!.attributes
            // Example: a 1080 px wide display with widthRatio 0 gives 1080 * 0.8 = 864 px. That
            // width is then capped at ScreenUtil.dip2px(800f).
            if (widthRatio != 0f) {
                lp.width = (display.width * widthRatio).toInt()
            } else {
                lp.width = (display.width * 0.8).toInt()
            }
            lp.width =
                if (lp.width < ScreenUtil.dip2px(800f))
                    lp.width
                else
                    ScreenUtil.dip2px(800f)
            if (0f != 0f) {
                lp.height = (display.height * 0f).toInt()
            }
            window.attributes = lp
            return dialog
        }

        /**
         * The value is passed straight to setTextColor, so it must be a color int, not a resource
         * id.
         */
        fun setPositiveTextColor(@ColorInt colorResId: Int) {
            var tvClick = this.contentView?.requireViewById<View>(R.id.tv_dialog_pos) as TextView
            tvClick.setTextColor(colorResId)
        }

        /**
         * 动态更改弹窗上按钮的文字.
         */
        fun setPositiveText(text: String) {
            // Also stores the text, so a later create() uses it too.
            this.positiveText = text
            var tvClick = this.contentView?.requireViewById<View>(R.id.tv_dialog_pos) as TextView
            tvClick.text = positiveText
        }

    }



}
