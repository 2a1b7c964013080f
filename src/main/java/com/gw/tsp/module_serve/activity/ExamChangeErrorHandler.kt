/*
 * On a failed stage change, hides the loading indicator and shows the error description as a long
 * toast.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

class ExamChangeErrorHandler(val activity: NOAExamActivity) : (ApiResult.Error) -> Unit {
    override operator fun invoke(it: ApiResult.Error) {
        activity.dismissLoading()
        ToastUtils.showLong(it.description)
    }
}
