package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_login.bean.LoginResultBean

// mode selects which of the activity's results this observer handles
class LoginActivityObserver(val activity: LoginActivity, val mode: Int) : Observer<Any?> {
    /**
     * Mode 0 expects a String payload and every other mode a LoginResultBean, so the mode must
     * match the observed LiveData.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<String>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<String>> {
                        override fun invoke(it: BaseResponseData<String>) {
                            // The countdown starts only after success, and an error leaves it
                            // idle.
                            startCountDown()
                        }
                    },
                    onError = { }
                )
            }
            else -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<LoginResultBean>>,
                    onSuccess = {
                        when (viewModel.smsLogin) {
                            // Only the SMS path receives the response; password login ignores it.
                            true -> smsLoginSuccess(it)
                            false -> pswLoginSuccess()
                        }
                    },
                    onError = { }
                )
            }
        }
    }
}
