/*
 * Handles a failed result query by restoring pendingCommand's views, clearing pendingCommand and
 * workNumber, and dropping any unsent temperature edit.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.lib_network.state.ApiResult

class CarOperateErrorListener(private val activity: CarAirControlActivity)
    : Function1<ApiResult.Error,Unit>{
    override fun invoke(it: ApiResult.Error) {

        activity.pendingCommand?.let {
            activity.restoreStatus(it)
        }

        activity.restoreOnFail(activity.pendingCommand)
        activity.pendingCommand = null
        activity.workNumber = null


    }
}
