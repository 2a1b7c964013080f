/*
 * Shows an API error as a toast, using its toast text when present and otherwise its message.
 */
package com.gw.tsp.module_login.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

internal object ProtocolListErrorHandler : Function1<ApiResult.Error, Unit> {

    override fun invoke(error: ApiResult.Error) {
        ToastUtils.show(error.toast ?: error.message)
    }
}
