/*
 * Routes ServiceStationActivity's LiveData values by caseIndex. Case 0 stores the area options
 * bean on the activity. Any other case treats the value as a MapNearBean list result and passes
 * it, with two callbacks, to convertActivityResult.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_network.state.ApiResult
import java.util.LinkedList

class ServiceStationObserver(private val activity: ServiceStationActivity, private val caseIndex: Int) : Observer<Any> {

    override fun onChanged(it: Any) {
        when(caseIndex) {
            0 -> {
                // The value is only stored here; no view is updated by this case.
                activity.areaOptions = it as AreaOptionsBean
            }

            else -> {
                it as ApiResult<LinkedList<MapNearBean>>
                activity.convertActivityResult(it,
                    ServiceStationActivityInitObserver11(activity),
                    ServiceStationActivityInitObserver12(activity))
            }
        }
    }

}
