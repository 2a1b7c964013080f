package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

// mode selects which of the activity's results this observer handles
class LoginActivityObserver(val activity: LoginActivity, val mode: Int) : Observer<Any?> {
    /**
     * Mode 0 expects the sent code (a String) and every other mode the protocol list, so the mode
     * must match the observed LiveData.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> activity.convertActivityResult(
                t as ApiResult<String>,
                onSuccess = SendMsgCodeSuccessHandler(activity),
                onError = SendMsgCodeErrorHandler
            )
            else -> activity.convertActivityResult(
                t as ApiResult<List<AccountProtocolDTO>>,
                onSuccess = ProtocolListSaveHandler(activity),
                onError = ProtocolListErrorHandler
            )
        }
    }
}
