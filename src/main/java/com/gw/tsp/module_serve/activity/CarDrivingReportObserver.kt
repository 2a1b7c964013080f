package com.gw.tsp.module_serve.activity

import android.view.View
import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

/**
 * Each mode routes an ApiResult through convertActivityResultDefaults with its own pair of
 * callbacks.
 */
class CarDrivingReportObserver(val activity: CarDrivingReportActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                // A null or non-ApiResult value makes this cast throw.
                convertActivityResultDefaults(
                    activity,
                    data as ApiResult<*>,
                    CarDrivingReportActivityCreateObserver11(activity),
                    CarDrivingReportActivityCreateObserver12(activity))
            }
            else -> {
                //隐藏网络异常页面
                activity.viewBinding.commenError.commonLayoutNetworkContentLayout.visibility = View.GONE
                convertActivityResultDefaults(
                    activity,
                    data as ApiResult<*>,
                    CarDrivingReportActivityCreateObserver21(activity),
                    CarDrivingReportActivityCreateObserver22(activity))
            }
        }
    }
}
