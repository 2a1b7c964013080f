package com.gw.tsp.module_home.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_network.state.ApiResult

/**
 * type picks the cast in onChanged: 0, 1 and 2 expect an ApiResult passed to
 * convertActivityResult, any other value an AreaOptionsBean.
 */
class TestDriveObserver(private val activity: TestDriveActivity, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                value as ApiResult<ArrayList<String>>
                activity.convertActivityResult(value, createObserver1_1)
            }
            1 -> {
                value as ApiResult<KeyValueBean>
                activity.convertActivityResult(value, createObserver3_1(activity))
            }
            2 -> {
                value as ApiResult<Any>
                activity.convertActivityResult(value, createObserver4_1(activity))
            }
            else -> {
                // A null value is stored as it is, leaving areaOptions null.
                value as AreaOptionsBean?
                activity.areaOptions = value

            }

        }
    }

}
