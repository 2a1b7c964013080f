/*
 * Handles the reply to a control request. A null reply or an empty work number redisplays the
 * pending command's control item. Otherwise the work number is stored in controlWorkNum, and a
 * result query for it is posted one second later.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.gw.tsp.lib_base.bean.CarControlVehicleResult

internal class ControlResultObserver(
    private val fragment: ServeFragment
) : (CarControlVehicleResult?) -> Unit {

    override fun invoke(result: CarControlVehicleResult?) {
        result?.workNumber
        if (TextUtils.isEmpty(result?.workNumber)) {
            fragment.lastCommand?.let { cmd ->
                fragment.showControlItem(cmd)
            }
        } else {
            result?.workNumber?.let { workNumber ->
                fragment.handler.postDelayed({ fragment.queryOperateResult(workNumber) }, 1000)
                fragment.controlWorkNum = workNumber
            }
        }
    }
}
