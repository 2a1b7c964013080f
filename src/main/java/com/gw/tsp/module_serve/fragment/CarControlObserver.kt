/*
 * Serves as a single Observer for all of CarControlFragment's result streams. kind tells which
 * ApiResult payload type the value holds and which success and error handlers go to
 * convertFragmentResult. The cast is unchecked, so each instance must be registered on the stream
 * matching its kind. A null value throws, and a payload of the wrong type only fails later, inside
 * the handler. Kinds 0 through 7 each map to one stream, and every other value is treated as the
 * update-version result.
 */
package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_base.bean.CarAblityQueryResult
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.CarRealStatusResult
import com.gw.tsp.lib_base.bean.SwitchLoginBean
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_base.bean.UserCarModel
import com.gw.tsp.lib_network.state.ApiResult

class CarControlObserver(
    val fragment: CarControlFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // Wake-up results get a fresh success and error observer wrapping the fragment each
            // time.
            0 -> {
                fragment.apply {
                    val result = t as ApiResult<CarControlWakeUpVehicleResult?>
                    convertFragmentResult(
                        result,
                        WakeUpResultObserver(this),
                        WakeUpErrorObserver(this)
                    )
                }

            }

            1 -> {
                fragment.apply {
                    val result = t as ApiResult<MutableList<CarQueryStatusResult>?>
                    // The two status-list kinds register only a success handler, pass null for the
                    // next two arguments and false for the last.
                    convertFragmentResult(result, CarStatusObserver(this), null, null, false)
                }
            }

            2 -> {
                fragment.apply {
                    val result = t as ApiResult<MutableList<CarRealStatusResult>?>
                    convertFragmentResult(result, RealStatusObserver(this), null, null, false)
                }

            }

            3 -> {
                fragment.apply {
                    val result = t as ApiResult<CarControlVehicleResult?>
                    convertFragmentResult(
                        result,
                        WorkNumberResultHandler(this),
                        WorkNumberErrorHandler(this)
                    )
                }
            }

            4 -> {
                fragment.apply {
                    val result = t as ApiResult<CarOperateResult?>
                    convertFragmentResult(
                        result,
                        CarOperateResultHandler(this),
                        CarOperateErrorHandler(this)
                    )

                }

            }

            5 -> {
                fragment.apply {
                    val result = t as ApiResult<MutableList<CarAblityQueryResult>?>
                    convertFragmentResult(
                        result,
                        AbilityQueryHandler(this),
                        AbilityQueryErrorHandler
                    )

                }
            }

            6 -> {
                fragment.apply {
                    val result = t as ApiResult<UserCarModel?>
                    convertFragmentResult(
                        result,
                        UserCarModelHandler(this),
                        ScanLoginErrorHandler
                    )


                }
            }

            7 -> {
                fragment.apply {
                    val result = t as ApiResult<SwitchLoginBean?>
                    // Switch-login and update-version pass only a success handler, so failures get
                    // no handler here.
                    convertFragmentResult(
                        result,
                        SwitchLoginHandler(this)
                    )

                }
            }

            else -> {
                fragment.apply {
                    val result = t as ApiResult<UpdateVersionBean?>
                    convertFragmentResult(
                        result,
                        UpdateVersionCallback(this)
                    )
                }
            }
        }
    }
}
