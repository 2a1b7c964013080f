/*
 * Shows the description of a failed scan-login request as a short toast.
 */
package com.gw.tsp.module_serve.fragment

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

internal object ScanLoginErrorHandler :
    (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        ToastUtils.showShort(it.description)
    }
}
