/*
 * Handles a failed control request. It restores pendingCommand's views (directly and again through
 * restoreOnFail), shows the error text, clears pendingCommand and drops any unsent temperature
 * edit.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

class CarControlErrorListener(private val activity: CarAirControlActivity) : Function1<ApiResult.Error, Unit>{
    override fun invoke(it: ApiResult.Error) {
        activity.pendingCommand?.let {  command ->
            activity.restoreStatus(command)
        }
        ToastUtils.showLong(it.description)

        activity.restoreOnFail(activity.pendingCommand)
        activity.pendingCommand = null
        activity.resetTempDisplay()
    }
}
