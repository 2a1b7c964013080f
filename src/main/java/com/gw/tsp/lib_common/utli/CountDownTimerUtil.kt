/*
 * Builds 60 s countdown timers with 1 s ticks that keep a TextView unclickable and show the
 * seconds left, then make it clickable again with the regain text. initCountDownTimer uses its own
 * listener with regain_send and its colors, while initCountDownTimer2 reuses
 * CountDownTimer2Listener. Each returns the timer for the caller to drive.
 */
package com.gw.tsp.lib_common.utli

import android.content.Context
import android.widget.TextView
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport
import com.gw.tsp.lib_countdowntimer.OnCountDownTimerListener

/**
 * 倒计时器
 */
object CountDownTimerUtil {

    fun initCountDownTimer(
        context: Context,
        view: TextView
    ): CountDownTimerSupport {

        // 60000 ms at 1000 ms steps counts down from about 60.
        return CountDownTimerSupport(
            /*millisInFuture = */  60000,
            /*countDownInterval = */ 1000
        ).setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(milli: Long) {
                view.isClickable = false
                // Seconds are floored, so 1500 ms left shows "1".
                val second = (milli / 1000).toString()
                val text = context.getString(R.string.regain_send, second)
                view.text = text
                view.setTextColor(context.getColor(R.color.color_666666))
            }

            override fun onFinish() {
                view.isClickable = true
                view.text = context.getString(R.string.regain)
                view.setTextColor(context.getColor(R.color.color_FF4400))
            }

            // Nothing is reset on cancel, so the view keeps its unclickable state and last tick
            // text.
            override fun onCancel() {}
        })
    }

    /**
     * The same 60 s countdown with the second resend style (CountDownTimer2Listener).
     */
    fun initCountDownTimer2(view: TextView, context: Context): CountDownTimerSupport {
        return CountDownTimerSupport(60000, 1000).setOnCountDownTimerListener(CountDownTimer2Listener(view, context))
    }
}
