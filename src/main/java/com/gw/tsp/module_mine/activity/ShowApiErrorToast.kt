/*
 * Toasts an API error's toast text, or its message when the toast text is null.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

object ShowApiErrorToast : (ApiResult.Error) -> Unit {
    override fun invoke(msg: ApiResult.Error) {
        ToastUtils.show(
            if (msg.toast != null) msg.toast else msg.message,
        )
    }
}
