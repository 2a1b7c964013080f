/*
 * Runs a countdown in one-second ticks, logging the seconds left, and on finish reapplies the
 * fragment's lastCommand through updateControlState.
 */
package com.gw.tsp.module_serve.fragment

import android.os.CountDownTimer

class ServeFragmentCountdown(millisInFuture: Long, private val fragment: ServeFragment) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 2500 ms left prints 2.
        println("Time left: ${millisUntilFinished / 1000} seconds")
    }

    override fun onFinish() {
        println("Countdown finished")
        fragment.updateControlState(fragment.lastCommand)
    }
}
