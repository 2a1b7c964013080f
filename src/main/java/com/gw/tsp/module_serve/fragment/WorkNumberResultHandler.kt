/*
 * Starts result polling for a sent command. A non-empty work number is stored on the fragment and
 * a CarControlRunnable is posted one second later, while a missing one only restores the last
 * command's button and leaves lastCmdType set. relayToFragment passes a work number on to the
 * fragment's sendCarOperate.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.bean.CarControlVehicleResult

internal class WorkNumberResultHandler(private val fragment: CarControlFragment) :
    (CarControlVehicleResult?) -> Unit {

    override fun invoke(it: CarControlVehicleResult?) {
        // 没有工单号时恢复按钮显示
        if (it?.workNumber.isNullOrEmpty()) {
            fragment.lastCmdType?.let { fragment.resetButtonVisibility(it) }
            return
        }

        it?.workNumber?.let { workNum ->
            fragment.workNum = workNum
            fragment.uiHandler.postDelayed(CarControlRunnable(fragment, workNum, 1), 1000L)
        }
    }

    companion object {
        fun relayToFragment(fragment: CarControlFragment, workNum: String) {
            fragment.sendCarOperate(workNum)
        }
    }
}
