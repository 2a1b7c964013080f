package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * kind picks the handling: 0 for SMS sent, 1 for code check, any other value for logout. response
 * must be an ApiResult<String>, or the unchecked cast fails.
 */
class CancelAccountLiveDataObserver(private val activity: CancelAccountActivity, private val kind: Int) : Observer<Any> {

    override fun onChanged(response: Any?) {
        when(kind) {
            0 -> convertActivityResult<String>(activity, response as ApiResult<String>, CancelAccountSmsSentHandler(activity))
            1 -> convertActivityResult(activity, response as ApiResult<String>, CancelAccountCheckSuccessHandler, CancelAccountCheckErrorHandler)
            else -> convertActivityResult<String>(activity, response as ApiResult<String>, CancelAccountLogoutHandler(activity), CancelAccountLogoutErrorHandler)
        }
    }

}
