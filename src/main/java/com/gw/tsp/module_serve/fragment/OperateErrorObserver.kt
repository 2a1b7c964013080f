/*
 * On a failed result query, redisplays the pending command's control item and resets its transient
 * state. It then clears both lastCommand and controlWorkNum, which ends the polling cycle.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_network.state.ApiResult

internal class OperateErrorObserver(
    private val fragment: ServeFragment
) : (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        fragment.lastCommand?.let { cmd ->
            fragment.showControlItem(cmd)
        }
        fragment.resetTransientState(fragment.lastCommand)
        fragment.lastCommand = null
        fragment.controlWorkNum = null
    }
}
