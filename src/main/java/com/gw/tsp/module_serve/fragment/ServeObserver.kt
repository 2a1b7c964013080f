package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

/**
 * A single class serves several streams, and the action picks the handler. Every value must be an
 * ApiResult: any other type, or null, fails the cast.
 */
class ServeObserver(private val fragment: ServeFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                val apiResult = t as ApiResult
                ServeFragment.DEFAULT_INDEX
                // The wake-up and control-number branches pass only .data to their handlers, while
                // the others pass the whole result.
                fragment.convertFragmentResultDefaults(apiResult, { wakeUpResult ->
                    fragment.handleWakeUpNumber(wakeUpResult.data)
                }, { error ->
                    fragment.handleWakeUpError(error)
                })
            }

            1 -> {
                val apiResult = t as ApiResult
                ServeFragment.DEFAULT_INDEX
                // Only a success callback is given here, unlike the other branches.
                fragment.convertFragmentResultDefaults(apiResult) { data ->
                    fragment.handleControlResult(data)
                }
            }

            2 -> {
                val apiResult = t as ApiResult
                ServeFragment.DEFAULT_INDEX
                fragment.convertFragmentResultDefaults(apiResult, { number ->
                    fragment.handleControlNumber(number.data)
                }, { error ->
                    fragment.handleControlError(error)
                })
            }

            else -> {
                val apiResult = t as ApiResult
                ServeFragment.DEFAULT_INDEX
                fragment.convertFragmentResultDefaults(apiResult, { result ->
                    fragment.handleQueryResult(result)
                }, { error ->
                    fragment.handleQueryError(error)
                })
            }
        }
    }


}
