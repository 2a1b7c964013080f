/*
 * Handles clicks on the video details screen, with the constructor's type choosing the action: 0
 * opens the test-drive page, 1 opens the order page, and anything else closes the activity. On
 * both routes a logged-out user goes to the login page instead. Login state is read when the click
 * happens, not when the listener is created.
 */
package com.gw.tsp.module_home.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.module_home.R

class VideoDetailsClickListener(private val activity: VideoDetailsActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (activity.isLoggedIn) {
                    // The model name sent here is the home_select string resource, not the car's
                    // name as on the order route.
                    ARouter.getInstance()
                        .build("/home/TestDrivePage")
                        .withInt("car_series_id", activity.carSeriesId)
                        .withString("vehicle_model", activity.resources.getString(R.string.home_select))
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .navigation()
                }
            }
            1 -> {
                if (activity.isLoggedIn) {
                    ARouter.getInstance()
                        .build("/home/OrderNowPage")
                        .withInt("car_series_id", activity.carSeriesId)
                        .withString("vehicle_model", activity.carName)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .navigation()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
