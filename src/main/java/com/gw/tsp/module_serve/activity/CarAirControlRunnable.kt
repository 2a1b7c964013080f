package com.gw.tsp.module_serve.activity

import android.view.View

/**
 * Mode 0 ends a pending load, mode 1 shows loading on start, and any other mode shows loading on
 * stop.
 */
class CarAirControlRunnable(val activity: CarAirControlActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Once the flag is cleared, a repeated run does nothing.
                if (activity.loading) {
                    activity.loading = false
                    activity.controlLock()
                }
            }
            1 -> {
                activity.viewBinding.loadingStart.visibility = View.VISIBLE
                activity.viewBinding.btnStart.visibility = View.INVISIBLE
                activity.viewBinding.btnStop.isEnabled = false
            }
            else -> {
                activity.viewBinding.loadingStop.visibility = View.VISIBLE
                activity.viewBinding.btnStop.visibility = View.INVISIBLE
                activity.viewBinding.btnStart.isEnabled = false
            }
        }
    }
}
