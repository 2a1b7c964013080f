/*
 * Shows the error's description as a toast whenever the API call fails.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

internal object ApiErrorDescriptionToast : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        ToastUtils.show(error.description)
    }
}
