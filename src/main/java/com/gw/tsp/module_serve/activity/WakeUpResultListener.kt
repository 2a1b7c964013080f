/*
 * Stores the wake-up's work number and, one second later, sets pendingCommand to WAKE_UP and
 * requests its result. lastWakeUpTime is updated even without a work number, so operate skips
 * another wake-up for 60 seconds.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult

class WakeUpResultListener(private val activity: CarAirControlActivity
) : Function1<CarControlWakeUpVehicleResult?, Unit>{
    override fun invoke(it: CarControlWakeUpVehicleResult?) {
        it?.workNumber?.let { wn ->
            activity.workNumber = wn
            activity.handler.postDelayed(
                {
                    activity.pendingCommand = "WAKE_UP"
                    activity.sendOperateResult(wn)
                }, 1000L
            )
        }
        activity.lastWakeUpTime = System.currentTimeMillis()
    }
}
