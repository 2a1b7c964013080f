/*
 * Shows a failed API result as a toast, using its toast text when present and its message
 * otherwise.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

internal object ApiErrorToast : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        error.message
        // Only null falls through to message, so an empty but non-null toast wins.
        ToastUtils.show(
            if (error.toast != null) {
                error.toast
            } else {
                error.message
            }
        )
    }
}
