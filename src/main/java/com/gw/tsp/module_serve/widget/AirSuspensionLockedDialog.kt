/*
 * Builds a notice dialog entirely in code, with no layout file, saying the vehicle is locked and
 * the air suspension can't be adjusted. The Builder keeps the context, a Handler and a timeout.
 * create() stacks a message and an acknowledge text in a white vertical LinearLayout. Tapping the
 * acknowledge text closes the dialog and restarts the delayed handler message.
 */
package com.gw.tsp.module_serve.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.gw.tsp.module_serve.R

/**
 * The context is force-unwrapped, so passing null throws a NullPointerException.
 */
class AirSuspensionLockedDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    class Builder(private val context: Context, private val handler: Handler, private val timeoutMillis: Long) {

        /**
         * Builds the locked notice. Its button closes it and re-arms the timeout message (10) on
         * [handler], so the notice comes back after another [timeoutMillis] without a command.
         */
        fun create(): AirSuspensionLockedDialog {
            val dialog = AirSuspensionLockedDialog(context, R.style.custom_dialog)
            val density = context.resources.displayMetrics.density
            // 20 dp converted to pixels, e.g. density 3 gives 60 px; it pads the card on every
            // side and also separates the acknowledge text from the message.
            val padding = (20 * density).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(0xFFFFFFFF.toInt())
                setPadding(padding, padding, padding, padding)
            }
            layout.addView(TextView(context).apply {
                text = "车辆已上锁，空气悬架暂不可调节"
                setTextColor(0xFF333333.toInt())
                textSize = 16f
                gravity = Gravity.CENTER
            })
            layout.addView(TextView(context).apply {
                text = "知道了"
                setTextColor(0xFF0A7AFF.toInt())
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                setOnClickListener {
                    dialog.dismiss()
                    // Clearing any queued message with the same code first leaves exactly one
                    // pending, so the countdown restarts from this tap rather than firing early
                    // from an older post.
                    handler.removeMessages(10)
                    handler.sendEmptyMessageDelayed(10, timeoutMillis)
                }
            })
            dialog.setContentView(layout)
            return dialog
        }
    }
}
