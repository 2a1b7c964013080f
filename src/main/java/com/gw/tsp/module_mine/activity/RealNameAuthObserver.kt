package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * action 0 to 2 pick handler pairs 1 to 3, and any other value uses pair 4.
 */
class RealNameAuthObserver(private val activity: RealNameAuthenticationActivity, private val action: Int) : Observer<ApiResult<Any?>> {
    override fun onChanged(result: ApiResult<Any?>) {
        when (action) {
            // The success and failure handlers are built anew on every emitted result.
            0 -> activity.convertActivityResult(result, activity.realNameAuthSuccess1(), activity.realNameAuthFailure1())
            1 -> activity.convertActivityResult(result, activity.realNameAuthSuccess2(), activity.realNameAuthFailure2())
            2 -> activity.convertActivityResult(result, activity.realNameAuthSuccess3(), activity.realNameAuthFailure3())
            else -> activity.convertActivityResult(result, activity.realNameAuthSuccess4(), activity.realNameAuthFailure4())
        }
    }
}
