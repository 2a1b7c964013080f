/*
 * Shared failure path for all three requests: each error's description is shown as a toast.
 */
package com.gw.tsp.module_login.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

object CancleAccountMsgCodeErrorHandler : (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        ToastUtils.show(it.description)
    }
}
