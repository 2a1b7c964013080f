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
                // A saved nickname refetches the account, so the stored profile shows it.
                activity.convertActivityResult(result, {
                    activity.userInfoViewModel.getUserInfo(activity)
                })
            }
            else -> {
                val result = value as ApiResult<Any>
                activity.convertActivityResult(result, {
                    // Once the account is stored again, the toast shows and the main screen opens.
                    ToastUtils.show("设置成功")
                    activity.navigateToMain()
                })
            }
        }
    }
}
