/*
 * Forwards text to CarAirControlActivity.sendOperateResult. Mode 0 first sets the activity's
 * pendingCommand to WAKE_UP; mode 1 and every other mode only forward the text.
 */
package com.gw.tsp.module_serve.activity

class CarAirControlCommandRunnable(val activity: CarAirControlActivity, val text: String, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.pendingCommand = "WAKE_UP"
                activity.sendOperateResult(text)
            }
            1 -> {
                activity.sendOperateResult(text)
            }
            else -> {
                activity.sendOperateResult(text)
            }
        }
    }
}
