/*
 * Timer task that posts CarAirControlRunnable code 1 to the UI thread, then, on the Timer thread,
 * sends PARKING_AC_POWER with the toggle value, the pending temperature index and runTime 0.
 */
package com.gw.tsp.module_serve.activity

import java.util.TimerTask

class ParkingTimerTask4(private val timeoutMillis: Long,private val activity: CarAirControlActivity) : TimerTask(){
    override fun run() {
        activity.runOnUiThread(
            CarAirControlRunnable(activity, 1)
        )
        activity.operate(
            "PARKING_AC_POWER",
            if (activity.parkingOn) 0 else 1,
            activity.pendingTempIndex.get(),
            0
        )

    }
    companion object{
        const val DEFAULT_MODE = 0
    }
}
