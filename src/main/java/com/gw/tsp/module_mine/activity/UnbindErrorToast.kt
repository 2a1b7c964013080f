/*
 * Shows an ApiResult.Error's message as a toast, behaving exactly like RenameErrorToast.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_network.state.ApiResult
import com.hjq.toast.ToastUtils

object UnbindErrorToast : (ApiResult.Error) -> Unit {
    override fun invoke(t: ApiResult.Error) {
        ToastUtils.show(t.message)
    }

}
