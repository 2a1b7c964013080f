package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityStateResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import com.gw.tsp.module_mine.bean.RestrictSMS

/**
 * kind must match the observed data: 0 expects ApiResult<RestrictSMS> (the switch states), and any
 * other kind expects ApiResultWithState<Boolean> (one switch's update, its name as the state). A
 * value of the other type, or null, throws on the cast.
 */
class CommonSettingObserver(activity: CommonSettingActivity, private val kind: Int):
    Observer<Any?> {

    private val activity = activity

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ApiResult<RestrictSMS?>
                activity.convertActivityResult(result, RestrictStateSetter(activity))
            }
            else -> {
                val result = value as ApiResultWithState<Boolean>
                activity.handleActivityStateResult(result, RestrictStateToggler(activity))
            }
        }
    }
}
