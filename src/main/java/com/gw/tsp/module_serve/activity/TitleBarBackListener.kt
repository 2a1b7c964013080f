/*
 * Handles title bar clicks for the rescue screen: a left click finishes the activity passed in,
 * while title and right clicks do nothing.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import com.hjq.bar.OnTitleBarListener

class TitleBarBackListener(private val activity: RoadAccidentRescueActivity): OnTitleBarListener {
    override fun onLeftClick(titleBar: View?) {
        activity.finish()
    }

    override fun onTitleClick(titleBar: View?) {
    }

    override fun onRightClick(titleBar: View?) {
    }
}
