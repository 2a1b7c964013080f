package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityStateResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState

/**
 * kind must match the observed data: 0 expects ApiResult<String>, and any other kind expects
 * ApiResultWithState<String>. A value of the other type, or null, throws on the cast.
 */
class CommonSettingObserver(activity: CommonSettingActivity, private val kind: Int):
    Observer<Any?> {

    private val activity = activity

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ApiResult<String>
                activity.convertActivityResult(result, activity.commonSettingResultCallback(activity))
            }
            else -> {
                val result = value as ApiResultWithState<String>
                activity.handleActivityStateResult(result, activity.commonSettingStateCallback(activity))
            }
        }
    }
}
