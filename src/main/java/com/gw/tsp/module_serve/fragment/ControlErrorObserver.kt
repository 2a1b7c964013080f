/*
 * On a failed control request, redisplays the pending command's control item, resets its transient
 * state even when lastCommand is null, then clears lastCommand.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_network.state.ApiResult

internal class ControlErrorObserver(
    private val fragment: ServeFragment
) : (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        fragment.lastCommand?.let { cmd ->
            fragment.showControlItem(cmd)
        }
        fragment.resetTransientState(fragment.lastCommand)
        fragment.lastCommand = null
    }
}
