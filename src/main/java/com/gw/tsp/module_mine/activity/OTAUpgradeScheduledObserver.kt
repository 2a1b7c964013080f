/*
 * Routes OTAUpgradeScheduledActivity's LiveData results by kind. Kind 0 is a schedule update, kind
 * 1 a cancellation, and kind 2 a car-control reply that is passed to updateBizCode. Any other kind
 * is an upgrade push that goes through handleActivityResult to updateTime. Each cast assumes the
 * ApiResult type that matches its kind.
 */
package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityResult
import com.gw.tsp.lib_network.state.ApiResult

class OTAUpgradeScheduledObserver(val activity: OTAUpgradeScheduledActivity, private val kind: Int) : Observer<Any>{
    override fun onChanged(data: Any) {
        when(kind){
            0-> activity.convertActivityResult(
                data as ApiResult<ScheduledUpgradeResponse>,
                {
                    // A reply can arrive successfully yet report result false; in that case its
                    // errorDescription is shown instead of calling updateSuccess.
                    if (it.result) {
                        activity.updateSuccess()
                    } else {
                        activity.showToast(it.errorDescription)
                    }
                }
            )
            1->activity.convertActivityResult(
                data as ApiResult<CarControlResponseBean>,
                {carControlResponseBean->
                    if (carControlResponseBean.result) {
                        // Only a reply whose result is true counts as cancelled; a false result
                        // shows a fixed failure toast.
                        activity.cancelSuccess(carControlResponseBean)
                    } else {
                        activity.showToast("取消预约升级失败")
                    }
                },
                {
                    // If the cancellation request itself fails, the page is closed.
                    activity.closePage()
                }
            )
            2-> activity.convertActivityResult(
                data as ApiResult<CarControlResponseBean?>,
                {
                    activity.updateBizCode(it)
                }
            )
            else->activity.handleActivityResult(data as ApiResult<UpgradePushResponse?>,
                onSuccess = {updateStatusPushResponse->
                    activity.updateTime(updateStatusPushResponse)
                })
        }
    }
}
