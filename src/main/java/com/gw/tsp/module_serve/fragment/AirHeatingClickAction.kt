/*
 * Click handler for the heating control, run as a plain function. It mirrors the cooling handler's
 * decision on vehicleReady, acPowerOn, operating and airParkState, but shows the heating dialog
 * wired to passengerAirListener.
 */
package com.gw.tsp.module_serve.fragment

import com.blankj.utilcode.util.ToastUtils

internal class AirHeatingClickAction(private val fragment: CarControlFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.vehicleReady) {
            when {
                fragment.acPowerOn -> fragment.openAirControl()
                !fragment.operating -> {
                    fragment.activity?.supportFragmentManager
                        ?.let { manager ->
                            fragment.heatingControl.listener = fragment.passengerAirListener
                            fragment.heatingControl.show(manager, "heatingDialogFragment")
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
