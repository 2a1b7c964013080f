/*
 * Routes JourneyMyActivity's LiveData values by caseIndex. Case 0 casts to the driving-analysis
 * list result and any other case to an untyped ApiResult; each passes its pair of callback objects
 * to convertActivityResult. The erased generic cast checks only ApiResult, so each instance must
 * observe the stream matching its caseIndex.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import java.util.LinkedList

class JourneyMyObserver(private val activity: JourneyMyActivity, private val caseIndex: Int) :
    Observer<Any> {

    override fun onChanged(t: Any) {
        when(caseIndex) {
            0 -> {
                t as ApiResult<LinkedList<CarDrivingAnalysisListResBean>>
                activity.convertActivityResult(t,
                    JourneyMyActivityInitObserver11(activity),
                    JourneyMyActivityInitObserver12(activity)
                )
            }

            else -> {
                t as ApiResult<Any>
                activity.convertActivityResult(t,
                    JourneyMyActivityInitObserver21(activity),
                    JourneyMyActivityInitObserver22(activity)
                )
            }
        }
    }


}
