/*
 * Receives LiveData values for ServeFragment and casts each to the ApiResult type its action
 * expects. It then hands the result to convertFragmentResult along with an observer for the result
 * and, in most branches, another for errors. Action 0 carries wake-up results, 1 a list of status
 * results, 2 control results, and any other value operate results.
 */
package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_network.state.ApiResult

class ServeObserver(private val fragment: ServeFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                // The cast checks only ApiResult, because the type argument is erased at runtime.
                // action must therefore match the source being observed; a mismatched payload is
                // not caught here.
                val apiResult = t as ApiResult<CarControlWakeUpVehicleResult?>
                ServeFragment.DEFAULT_INDEX
                fragment.convertFragmentResult(apiResult, ServeWakeUpResultObserver(fragment),
                    ServeWakeUpErrorObserver(fragment))
            }

            1 -> {
                val apiResult = t as ApiResult<MutableList<CarQueryStatusResult>?>
                ServeFragment.DEFAULT_INDEX
                // This is the only branch that passes no error observer.
                fragment.convertFragmentResult(apiResult, QueryStatusObserver(fragment))
            }

            2 -> {
                val apiResult = t as ApiResult<CarControlVehicleResult?>
                ServeFragment.DEFAULT_INDEX
                fragment.convertFragmentResult(apiResult, ControlResultObserver(fragment),
                    ControlErrorObserver(fragment))
            }

            else -> {
                val apiResult = t as ApiResult<CarOperateResult?>
                ServeFragment.DEFAULT_INDEX
                fragment.convertFragmentResult(apiResult, OperateResultObserver(fragment),
                    OperateErrorObserver(fragment))
            }
        }
    }


}
