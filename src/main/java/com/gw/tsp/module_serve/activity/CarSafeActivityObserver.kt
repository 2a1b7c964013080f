/*
 * Dispatches a LiveData value to CarSafeActivity by caseIndex. Each case casts the untyped value
 * to the result type of its stream and hands it to convertActivityResult or
 * handleActivityStateResult, together with that case's callback objects. One instance serves one
 * stream, so the caseIndex given at construction must match the LiveData it observes.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityStateResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import java.util.LinkedList

class CarSafeActivityObserver(private val activity: CarSafeActivity, private val caseIndex: Int) : Observer<Any>  {
    override fun onChanged(it: Any) {
        // Generic arguments are erased, so each cast checks only the outer ApiResult type. A
        // mismatched caseIndex may pass the cast and fail later, where an element is used.
        when (caseIndex) {
            0 -> {
                it as ApiResult<LinkedList<CarSafeSetBean>>
                activity.convertActivityResult(
                    it,
                    CarSafeActivityInitObserver11(activity),
                    CarSafeActivityInitObserver12(activity)
                )
            }

            // Cases 1 and 3 pass a single callback object, while cases 0 and 4 and the default
            // pass two.
            1 -> {
                it as ApiResult<LinkedList<CarSafeSetBean>>
                activity.convertActivityResult(
                    it,
                    CarSafeActivityInitObserver21(activity)
                )
            }

            // Only this case carries ApiResultWithState, so only it goes through
            // handleActivityStateResult.
            2 -> {
                it as ApiResultWithState<ControlResBean>
                activity.handleActivityStateResult(it, CarSafeActivityInitObserver31(activity))
            }

            3 -> {
                it as ApiResult<LinkedList<CarSafeSetBean>>
                activity.convertActivityResult(
                    it, CarSafeActivityInitObserver41(activity)
                )
            }

            4 -> {
                it as ApiResult<ControlResBean>
                activity.convertActivityResult(it,
                    CarSafeActivityInitObserver51(activity),
                    CarSafeActivityInitObserver52(activity)
                )
            }

            else -> {
                // Every caseIndex other than 0 to 4 lands here and expects a single
                // CarSafeSetBean, not a list.
                it as ApiResult<CarSafeSetBean>
                activity.convertActivityResult(it,
                    CarSafeActivityInitObserver61(activity),
                    CarSafeActivityInitObserver62(activity)
                )
            }
        }
    }

}
