/*
 * Handles the wake-up reply by storing the work number. One second later, it sets lastCommand to
 * WAKE_UP and starts a result query. lastWakeUpTime is stamped even when no work number arrived.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult

/**
 * ServeFragment 中唤醒车辆结果的观察者
 */
internal class ServeWakeUpResultObserver(
    private val fragment: ServeFragment
) : (CarControlWakeUpVehicleResult?) -> Unit {

    override fun invoke(result: CarControlWakeUpVehicleResult?) {
        result?.workNumber?.let {
            fragment.controlWorkNum = it
            fragment.handler.postDelayed({
                fragment.lastCommand = "WAKE_UP"
                fragment.queryOperateResult(it)
            }, 1000)
        }
        fragment.lastWakeUpTime = System.currentTimeMillis()
    }
}
