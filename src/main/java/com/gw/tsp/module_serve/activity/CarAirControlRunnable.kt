package com.gw.tsp.module_serve.activity

import android.view.View

/**
 * Mode 0 drops a pending temperature adjustment, mode 1 shows loading on minus, and any other mode
 * shows loading on plus.
 */
class CarAirControlRunnable(val activity: CarAirControlActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Once the flag is cleared, a repeated run does nothing.
                if (activity.pendingTempIndex.get() != -1) {
                    activity.resetTempDisplay()
                }
            }
            1 -> {
                activity.viewBinding.pbMinus.visibility = View.VISIBLE
                activity.viewBinding.ibMinus.visibility = View.INVISIBLE
                activity.viewBinding.ibPlus.isEnabled = false
            }
            else -> {
                activity.viewBinding.pbPlus.visibility = View.VISIBLE
                activity.viewBinding.ibPlus.visibility = View.INVISIBLE
                activity.viewBinding.ibMinus.isEnabled = false
            }
        }
    }
}
