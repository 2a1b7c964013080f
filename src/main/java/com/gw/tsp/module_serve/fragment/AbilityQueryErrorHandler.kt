/*
 * Shows the description of a failed ability query as a toast and does nothing else.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

internal object AbilityQueryErrorHandler :
    (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        ToastUtils.show(it.description)

    }
}
