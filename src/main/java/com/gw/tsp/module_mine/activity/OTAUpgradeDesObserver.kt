package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.UpgradeCurrentInfo
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_mine.bean.OTAOperateResult
import com.gw.tsp.module_mine.bean.OTAOperaterResult
import com.gw.tsp.module_mine.bean.OTAUpgradeProcessResult
import com.gw.tsp.module_mine.bean.OTAWakeUpVehicleResult

/**
 * kind picks the request this observer answers, in the order OTAUpgradeDesActivity registers
 * them; data must match that kind's ApiResult type or the cast throws. Every error goes to
 * ErrorCallback.
 */
class OTAUpgradeDesObserver(private val activity: OTAUpgradeDesActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (kind) {
            // Vehicle status queried before an upgrade command.
            0 -> activity.convertActivityResult(
                data as ApiResult<List<CarQueryStatusResult>?>, VehicleStatusCallback(activity), ErrorCallback(activity)
            )
            1 -> activity.convertActivityResult(
                data as ApiResult<OTAWakeUpVehicleResult?>, WakeUpResultCallback(activity), ErrorCallback(activity)
            )
            // The upgrade command's work number starts the result polling.
            2 -> activity.convertActivityResult(
                data as ApiResult<OTAOperaterResult?>, OperaterResultCallback(activity), ErrorCallback(activity)
            )
            3 -> activity.convertActivityResult(
                data as ApiResult<OTAOperateResult?>, OperateResultCallback(activity), ErrorCallback(activity)
            )
            4 -> activity.convertActivityResult(
                data as ApiResult<UpgradeCurrentInfo?>, UpgradeCurrentCallback(activity), ErrorCallback(activity)
            )
            5 -> activity.convertActivityResult(
                data as ApiResult<OTAUpgradeProcessResult?>, UpgradeProcessCallback(activity), ErrorCallback(activity)
            )
            // The refreshed car list; its upgradeStatus is applied again.
            else -> activity.convertActivityResult(
                data as ApiResult<UserCarBean?>, UserCarBeanCallback(activity), ErrorCallback(activity)
            )
        }
    }
}
