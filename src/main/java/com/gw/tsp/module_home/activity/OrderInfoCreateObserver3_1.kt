package com.gw.tsp.module_home.activity

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Order placed: opens the success page in its ORDER form for the ordered model.
 */
class OrderInfoCreateObserver3_1(private val activity: OrderInfoActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ARouter.getInstance()
            .build("/home/TestDriveSuccessActivity")
            .withString("vehicle_model", activity.vehicleModel)
            .withString("SHOWTYPE", "ORDER")
            .navigation()
    }
}
