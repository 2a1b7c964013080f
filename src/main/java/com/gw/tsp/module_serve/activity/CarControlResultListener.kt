/*
 * Handles the control request's reply. An empty or null work number counts as failure and restores
 * pendingCommand's views and the temperature label. Otherwise the work number is stored and its
 * execution result requested one second later.
 */
package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import com.gw.tsp.lib_base.bean.CarControlVehicleResult

class CarControlResultListener(private val activity: CarAirControlActivity) : Function1<CarControlVehicleResult?,Unit>{
    override fun invoke(it: CarControlVehicleResult?) {

        if (TextUtils.isEmpty(it?.workNumber)) {

            activity.pendingCommand?.let {  command ->
                activity.restoreStatus(command)
            }
            activity.resetTempDisplay()
        } else {
            it?.workNumber?.let { wn ->
                activity.handler.postDelayed(
                    {
                        activity.sendOperateResult(wn)
                    }, 1000L
                )

                activity.workNumber = wn
            }
        }

    }
}
