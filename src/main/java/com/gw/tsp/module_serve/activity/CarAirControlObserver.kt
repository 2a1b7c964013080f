/*
 * Routes each value from a LiveData stream to the activity's result handling, picking the
 * listeners by the mode fixed at construction. Each branch casts the untyped value to the
 * ApiResult it expects and hands it to convertActivityResult with a success listener and, in three
 * of the four branches, an error listener.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

class CarAirControlObserver(
  private val activity: CarAirControlActivity,
  private val mode: Int,
) : Observer<Any> {
  override
  fun onChanged(
    it: Any,
  ) {
    // Mode 0 takes wake-up results, 1 status queries, 2 vehicle control results, and any other
    // mode operate results. The cast only checks that the value is an ApiResult. The type argument
    // isn't checked at runtime, so a mode bound to the wrong LiveData fails later, inside a
    // listener.
    when (mode) {
      0 -> {
        val it = it as ApiResult<CarControlWakeUpVehicleResult>
        activity.convertActivityResult(it, WakeUpResultListener(activity), WakeUpErrorListener(activity))
      }
      1 -> {
        val it = it as ApiResult<MutableList<CarQueryStatusResult>>
        // Only one callback is passed here, so the error callback takes the default from
        // convertActivityResult.
        activity.convertActivityResult(it, QueryStatusListener(activity))
      }
      2 -> {
        val it = it as ApiResult<CarControlVehicleResult>
        activity.convertActivityResult(it, CarControlResultListener(activity), CarControlErrorListener(activity))
      }
      else -> {
        val it = it as ApiResult<CarOperateResult>
        activity.convertActivityResult(it, CarOperateResultListener(activity), CarOperateErrorListener(activity))
      }
    }
  }
}
