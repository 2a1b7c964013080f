/*
 * Handles a failed stage-change request by calling the activity's dismissLoading, then showing the
 * error description in a long toast.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

internal class ChangeErrorHandler(private val activity: NOAStateActivity) :
    Function1<ApiResult.Error, Unit> {
    override fun invoke(it: ApiResult.Error) {
        with(activity) {
            dismissLoading()
            ToastUtils.showLong(it.description)
        }
    }
}
