/*
 * Shows the error's description as a toast when sending the SMS code fails.
 */
package com.gw.tsp.module_login.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

internal object SendMsgCodeErrorHandler : Function1<ApiResult.Error, Unit> {

    override fun invoke(error: ApiResult.Error) {
        ToastUtils.show(error.description)
    }
}
