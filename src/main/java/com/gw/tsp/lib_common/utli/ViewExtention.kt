/*
 * Adds a click listener that ignores clicks within time milliseconds of the last accepted one, and
 * stores time as a view tag.
 */
package com.gw.tsp.lib_common.utli

import android.view.View
import com.gw.tsp.lib_common.R

/**
 * 点击延时生效
 * @param time 延迟时间
 * */
inline fun <reified T : View> T.setDelayClickListener(time: Long = 500, crossinline block: T.() -> Unit) {
    this.setTag(R.id.triggerDelayKey, time)

    // The listener lambda captures this value, so each call gets its own timer; starting at 0 lets
    // the first click through.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With the default of 500, a click 300 ms after an accepted one is dropped, while one at
        // 600 ms runs and restarts the wait.
        if (now - lastClickTime >= time) {
            lastClickTime = now
            block(this)
        }
    }
}
