package com.gw.tsp.module_serve.activity

import android.view.View
import com.hjq.bar.OnTitleBarListener

/**
 * Only onLeftClick acts, and it finishes the activity. onRightClick and onTitleClick are empty.
 */
class CarLocationActivityTitleBarListener(private val activity: CarLocationActivity) :
    OnTitleBarListener {
    override fun onRightClick(titleBar: View?) {
    }
    override fun onTitleClick(titleBar: View?) {
    }
    override fun onLeftClick(titleBar: View?) {
        activity.finish()
    }
}
