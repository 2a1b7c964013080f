/*
 * Routes the results of one activity's LiveData to code-sending or account-cancellation handling,
 * with the mode given at construction choosing the branch. Each branch hands the ApiResult to
 * convertActivityResult, and its callbacks run inside the activity through with(activity), so they
 * read and change its members.
 */
package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.state.ApiResult

// mode selects which of the activity's results this observer handles
class CancelAccountMsgObserver(val activity: CancleAccountMsgCodeActivity, val mode: Int) :
    Observer<Any?> {
    /**
     * The casts are unchecked: because of erasure, only the ApiResult type is tested at runtime,
     * so pairing a mode with the wrong LiveData is not caught here.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<String>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<String>> {
                        override fun invoke(it: BaseResponseData<String>) {
                            refresh.enableEmpty(true)
                            showToast("获取验证码成功")
                            this@with.startCountDown()
                        }

                    },
                    onError = { }
                )
            }
            1 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<String>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<String>> {
                        override fun invoke(it: BaseResponseData<String>) {
                            showToast("注销成功")
                            // On cancellation, the stored user data is cleared and socket
                            // reconnection is stopped before the socket is closed. Every managed
                            // activity is then finished and the login screen is started.
                            BaseUserSpHelper.clear()
                            WebSocketHelper.stopReconnection();
                            WebSocketHelper.close();
                            mActivityManager.finishAllActivity()
                            startActivity(LoginActivity::class.java)
                        }
                    }
                )
            }
            else -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<String>>,
                    onSuccess = { })
            }

        }

    }
}
