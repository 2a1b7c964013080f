/*
 * Reacts to a stage-change result: when the server returns true, it reloads the user state so the
 * rows re-render, and a false or null result does nothing.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.LogUtils

internal class ToggleRefreshHandler(private val activity: NOAStateActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        it?.let {
            with(activity) {
                //状态切换成功 刷新状态
                LogUtils.i("gh--", "it.currentStage:" + it)
                if (it) {
                    refreshNoaState()
                }
            }
        }
    }
}
