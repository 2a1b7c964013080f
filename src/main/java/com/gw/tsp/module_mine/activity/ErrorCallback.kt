/*
 * Reports a failed API call on the OTA upgrade screen by showing the error's description as a long
 * toast, whatever the activity's operateType is.
 */
package com.gw.tsp.module_mine.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

class ErrorCallback (private val activity: OTAUpgradeDesActivity) : (ApiResult.Error) -> Unit {
    override operator fun invoke(it: ApiResult.Error) {
        ToastUtils.showLong(it.description)
        when (activity.operateType) {
            "WAKE_UP" -> {}
            "OTA_OPERATE" -> {}
            else -> {}
        }
    }
}
