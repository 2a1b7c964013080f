/*
 * On a failed wake-up request, toasts the error's description and redisplays the pending command's
 * control item. It leaves lastCommand set.
 */
package com.gw.tsp.module_serve.fragment

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

internal class ServeWakeUpErrorObserver(
    private val fragment: ServeFragment
) : (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        ToastUtils.showLong(it.description)
        fragment.lastCommand?.let { cmd ->
            fragment.showControlItem(cmd)
        }
    }
}
