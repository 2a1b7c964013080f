package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * kind picks the handling: 0 for SMS sent, 1 for code check, any other value for logout. response
 * must be an ApiResult<String> (ApiResult<Any> for logout), or the unchecked cast fails.
 */
class CancelAccountLiveDataObserver(private val activity: CancleAccountMsgCodeActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when(kind) {
            0 -> activity.convertActivityResult(response as ApiResult<String>, CancleAccountMsgCodeSmsSentHandler(activity), CancleAccountMsgCodeErrorHandler)
            1 -> activity.convertActivityResult(response as ApiResult<String>, CancleAccountMsgCodeCancelHandler(activity), CancleAccountMsgCodeErrorHandler)
            else -> activity.convertActivityResult(response as ApiResult<Any>, CancleAccountMsgCodeLogoutHandler, CancleAccountMsgCodeErrorHandler)
        }
    }

}
