/*
 * Handles the real-name success screen's buttons: action 0 only closes it, and any other action
 * opens the car-binding route before closing.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class RealNameSuccessClickListener(private val activity: RealNameSuccessActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> {
                ARouter.getInstance().build("/mine/BindingCarActivity").navigation()
                activity.finish()
            }
        }
    }
}
