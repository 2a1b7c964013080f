/*
 * Handles OpinionSubmitActivity's results by kind. Kind 0 is the feedback submission: true toasts
 * success and finishes the page, false toasts failure, and an error dismisses the loading
 * indicator and toasts. Any other kind takes an ApiResult<String?>; its success does nothing here
 * and its failure toasts the error message or a fallback.
 */
package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityResult
import com.gw.tsp.lib_network.state.ApiResult

class OpinionSubmitObserver(private val activity: OpinionSubmitActivity, private val kind: Int) : Observer<Any>{
    override fun onChanged(data: Any) {
        when(kind){
            0->activity.convertActivityResult(
                data as ApiResult<Boolean>,
                { result ->
                    if (result == true) {
                        ToastUtils.showShort("提交成功")
                        activity.finish()
                    } else {
                        ToastUtils.showShort("提交失败")
                    }
                }, {
                    // Only this error path dismisses the loading indicator; the success branches
                    // toast or finish without dismissing it.
                    activity.dismissLoading()
                    ToastUtils.showShort(it.message ?: "提交失败")
                }
            )
            else->activity.handleActivityResult(
                data as ApiResult<String?>,
                onSuccess = {
                },
                onFailed = { error ->
                    ToastUtils.showShort((error as? ApiResult.Error)?.message ?: "提交反馈失败")
                }
            )
        }
    }
}
