/*
 * One observer class serves several of TestDriveActivity's result streams, and the constructor's
 * type decides how each emitted value is cast and handled. Types 0 to 2 pass an ApiResult to
 * convertActivityResult, each with its own handler. Any other type stores the value as the
 * activity's area options.
 */
package com.gw.tsp.module_home.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.bean.OrderTestDriveNotLoginBean

class TestDriveObserver(private val activity: TestDriveActivity, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Only the ApiResult class is checked at runtime by this cast; its generic
                // argument is not checked.
                value as ApiResult<ArrayList<String>>
                activity.convertActivityResult(value, VerifyCodeSentCallback)
            }
            1 -> {
                value as ApiResult<String>
                activity.convertActivityResult(value, TestDriveActivity.TestDriveSuccessNavigator(activity))
            }
            2 -> {
                value as ApiResult<OrderTestDriveNotLoginBean>
                activity.convertActivityResult(value, TestDriveActivity.NotLoginOrderNavigator(activity))
            }
            else -> {
                // The value may be null here, and null is stored as is.
                value as AreaOptionsBean?
                activity.areaOptions = value

            }

        }
    }

}
