/*
 * Answers calls from a web page shown in CarIntroActivity by opening native screens through
 * ARouter, with type fixed for each registered handler. Type 0 opens the configuration details
 * page whatever the action is. Any other type reads the action string and opens the test drive or
 * order page, and sends users who are not logged in to login instead.
 */
package com.gw.tsp.module_home.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.gw.tsp.lib_common.persistence.XKeyValue

class BridgeCallHandler(private val activity: CarIntroActivity, private val type: Int) :
    BridgeHandler {

    override fun handler(action: String?, function: CallBackFunction?) {
        when (type) {
            // The action and callback are ignored here; only the activity's current model and
            // details URL are forwarded.
            0 -> {
                activity.run {
                    ARouter.getInstance().build("/home/ConfigDetailsPage")
                        .withString("vehicle_model", vehicleModel)
                        .withString("car_config_details", configDetailsUrl)
                        .navigation()
                }
            }
            else -> {
                activity.run {
                    // The flag is read on every call, so a login completed after the page loaded
                    // is picked up without rebuilding the handler.
                    val isLogin = XKeyValue.getBoolean("isLogin", false)
                    // Actions other than "drive" and "order", including null, do nothing and never
                    // call back.
                    when (action) {
                        "drive" -> {
                            if (isLogin) {
                                ARouter.getInstance().build("/home/TestDrivePage")
                                    .withInt("car_series_id", carSeriesId)
                                    .withString("vehicle_model", vehicleModel).navigation()
                            } else {
                                ARouter.getInstance().build("/login/LoginActivity").navigation()
                                // Finishing after starting login removes the intro screen from the
                                // back stack, so leaving the login screen does not land back on
                                // it.
                                finish()
                            }
                        }
                        "order" -> {
                            if (isLogin) {
                                ARouter.getInstance().build("/home/OrderNowPage")
                                    .withInt("car_series_id", carSeriesId)
                                    .withString("vehicle_model", vehicleModel).navigation()
                            } else {
                                ARouter.getInstance().build("/login/LoginActivity").navigation()
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
