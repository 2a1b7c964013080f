/*
 * Countdown that ticks once a second and only prints the whole seconds left. When it finishes, it
 * passes the fragment's last command type to the fragment's feedback handler.
 */
package com.gw.tsp.module_serve.fragment

import android.os.CountDownTimer

class FragmentCountdownTimer(millisInFuture: Long, val fragment: CarControlFragment): CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        println("Time left: ${millisUntilFinished / 1000} seconds")
    }

    override fun onFinish() {
        println("Countdown finished")
        fragment.handleCommandFeedback(fragment.lastCmdType)
    }

}
