/*
 * Handles a failed wake-up request by showing the error text and restoring pendingCommand's views,
 * without clearing pendingCommand.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

class WakeUpErrorListener(private val activity: CarAirControlActivity) : Function1<ApiResult.Error, Unit>{
    override fun invoke(it: ApiResult.Error) {
        ToastUtils.showLong(it.description)
        activity.pendingCommand?.let { command ->
            activity.restoreStatus(command)
        }

    }
}
