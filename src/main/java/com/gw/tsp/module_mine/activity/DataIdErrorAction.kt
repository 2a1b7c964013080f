/*
 * Error handler for the data-id request: closes the loading dialog, then toasts result.toast,
 * falling back to result.message when toast is null.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

class DataIdErrorAction(private val activity: RealNameAuthenticationActivity) : (ApiResult.Error) -> Unit {
    override fun invoke(result: ApiResult.Error) {
        activity.dismissLoadingDialog()
        ToastUtils.show(result.toast ?: result.message)
    }
}
