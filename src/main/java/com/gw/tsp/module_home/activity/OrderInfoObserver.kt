/*
 * Feeds LiveData values into OrderInfoActivity, with type choosing the branch. Types 0 and 1 pass
 * an ApiResult to convertActivityResult together with a fresh handler object bound to the
 * activity. Any other type stores area options on the activity.
 */
package com.gw.tsp.module_home.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_network.state.ApiResult

class OrderInfoObserver(private val activity: OrderInfoActivity, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        activity.run {
            when (type) {
                0 -> {
                    val it = value as ApiResult<Nothing>
                    convertActivityResult(it, OrderInfoCreateObserver1_1(this))
                }
                1 -> {
                    val it = value as ApiResult<Nothing>
                    convertActivityResult(it, OrderInfoCreateObserver3_1(this))
                }
                else -> {
                    // A null value throws here, since the cast is to a non-null type.
                    val it = value as AreaOptionsBean
                    areaOptions = it
                }
            }
        }
    }
}
