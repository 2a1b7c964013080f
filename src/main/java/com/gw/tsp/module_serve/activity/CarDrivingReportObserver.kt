/*
 * Receives API results for the driving report screen and hands them to CarDrivingReportActivity.
 * Mode 0 expects per-day records, and any other mode expects run data.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.module_serve.bean.VehicleRecordByDayBean
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataBean
import com.gw.tsp.lib_network.state.ApiResult

/**
 * Each mode routes an ApiResult through convertActivityResult with its own pair of
 * callbacks.
 */
class CarDrivingReportObserver(val activity: CarDrivingReportActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                // Because of type erasure, this cast checks only that data is an ApiResult. A
                // payload of the wrong element type is not caught here.
                activity.convertActivityResult(
                    data as ApiResult<List<VehicleRecordByDayBean>?>,
                    { activity.onDayDataLoaded(it) },
                    { activity.onDayDataFailed() })
            }
            else -> {
                //隐藏网络异常页面
                activity.viewBinding.commenError.commonLayoutNetworkContentLayout.visibility = View.GONE
                // Every mode other than 0 is treated as run data, passed to onRunDataLoaded or
                // onRunDataFailed.
                activity.convertActivityResult(
                    data as ApiResult<VehicleRecordRunDataBean?>,
                    { activity.onRunDataLoaded(it) },
                    { activity.onRunDataFailed() })
            }
        }
    }
}
