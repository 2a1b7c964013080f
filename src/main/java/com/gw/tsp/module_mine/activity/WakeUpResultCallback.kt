/*
 * Handles a wake-up response by storing its workNumber and running OtaUpgradeRunnable with it on
 * the activity's handler 1 s later. A missing workNumber does nothing.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.bean.OTAWakeUpVehicleResult

class WakeUpResultCallback(private val activity: OTAUpgradeDesActivity) : (OTAWakeUpVehicleResult?) -> Unit {
    override operator fun invoke(otaWakeUpVehicleResult: OTAWakeUpVehicleResult?) {
        otaWakeUpVehicleResult?.run {
            this.workNumber?.run {
                activity.workNumber = this
                // Posted on the handler, so onDestroy removes it if the screen closes first.
                activity.handler.postDelayed(OtaUpgradeRunnable(activity, this, 0), 1000)
            }
        }
    }

    companion object {
        fun wakeUpAndQuery(activity: OTAUpgradeDesActivity, it: String) {
            // Marks the operation as WAKE_UP, so a status-3 result starts the OTA operation, then
            // polls that result.
            activity.operateType = "WAKE_UP"
            OTAUpgradeDesActivity.queryOperateResult(activity, it)
        }
    }
}
