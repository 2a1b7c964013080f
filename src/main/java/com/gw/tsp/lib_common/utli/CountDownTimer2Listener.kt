/*
 * Drives a resend TextView from a countdown: each tick blocks clicks and shows the whole seconds
 * left, and finishing restores clicks with the regain text.
 */
package com.gw.tsp.lib_common.utli

import android.content.Context
import android.widget.TextView
import com.gw.tsp.lib_countdowntimer.OnCountDownTimerListener
import com.gw.tsp.lib_common.R

/**
 * 倒计时监听：计时中禁用点击并显示剩余秒数，结束后恢复
 */
class CountDownTimer2Listener(val textView: TextView, val context: Context) :
    OnCountDownTimerListener {

    override fun onTick(milli: Long) {
        textView.isClickable = false
        // Integer division floors: 59999 ms shows 59, and 999 ms shows 0.
        val text = context.getString(R.string.regain_send2, (milli / 1000).toString())
        textView.text = text
        textView.setTextColor(context.getColor(R.color.color_B6B6B6))
    }

    override fun onFinish() {
        textView.isClickable = true
        textView.text = context.getString(R.string.regain)
        textView.setTextColor(context.getColor(R.color.color_3D6CF7))
    }

    /**
     * After a cancel the view stays unclickable with its last tick text.
     */
    override fun onCancel() {}

}
