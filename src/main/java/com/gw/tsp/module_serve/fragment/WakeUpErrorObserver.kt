/*
 * Handles a failed wake-up by showing a long toast and, when lastCmdType is set, restoring that
 * command's button visibility.
 */
package com.gw.tsp.module_serve.fragment

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

internal class WakeUpErrorObserver(private val fragment: CarControlFragment) : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        ToastUtils.showLong("车辆条件不满足")
        fragment.lastCmdType?.let { fragment.resetButtonVisibility(it) }
    }
}
