/*
 * Handles a wake-up response. A returned work number is stored in workNum, and a
 * CarControlRunnable for it is posted to uiHandler one second later. lastWakeUpTime is stamped
 * even when the result or its number is null.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult

internal class WakeUpResultObserver(private val fragment: CarControlFragment) : (CarControlWakeUpVehicleResult?) -> Unit {
    override fun invoke(result: CarControlWakeUpVehicleResult?) {
        result?.workNumber?.let { work ->
            fragment.workNum = work
            fragment.uiHandler.postDelayed(CarControlRunnable(fragment,work, 0), 1000)
        }
        fragment.lastWakeUpTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Sets lastCmdType to WAKE_UP before sending, so WakeUpErrorObserver can reset the
         * matching buttons on failure.
         */
        fun handleWakeUpResult(fragment: CarControlFragment, pendingCmd: String) {
            fragment.lastCmdType = "WAKE_UP"
            fragment.sendCarOperate(pendingCmd)
        }
    }
}
