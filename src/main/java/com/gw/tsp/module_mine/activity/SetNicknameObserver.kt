package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * kind 0 sends results through nicknameResultCallback, and any other kind through separate success
 * and error callbacks. A value that is not an ApiResult, or is null, throws on the cast.
 */
class SetNicknameObserver(activity: SetNicknameActivity,  private val kind: Int): Observer<Any?> {

    private val activity = activity

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ApiResult<Any>
                activity.convertActivityResult(result, {
                    // Only a saved nickname shows the toast and leaves for the main screen.
                    ToastUtils.show("设置成功")
                    activity.navigateToMain()
                })
            }
            else -> {
                val result = value as ApiResult<Any>
                activity.convertActivityResult(result, {})
            }
        }
    }
}
