/*
 * Click handler for the cooling control, run as a plain function. It reads the fragment's
 * vehicleReady, acPowerOn, operating and airParkState flags to decide whether to open the air
 * control screen, show the cooling dialog, or show a long toast saying the action isn't possible
 * now.
 */
package com.gw.tsp.module_serve.fragment

import com.blankj.utilcode.util.ToastUtils

internal class AirCoolingClickAction(private val fragment: CarControlFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.vehicleReady) {
            when {
                fragment.acPowerOn -> fragment.openAirControl()
                // While operating is true the tap does nothing; the listener is assigned before
                // show so the dialog reports to driverAirListener.
                !fragment.operating -> {
                    fragment.activity?.supportFragmentManager
                        ?.let { manager ->
                            fragment.coolingControl.listener = fragment.driverAirListener
                            fragment.coolingControl.show(manager, "coolingDialogFragment")
                        }
                }
            }
        } else {
            if (fragment.airParkState) {
                fragment.openAirControl()
            } else {
                ToastUtils.showLong("当前状态无法操作")
            }
        }
    }
}
