package com.gw.tsp.module_serve.activity

import android.view.View
import com.hjq.bar.OnTitleBarListener

/**
 * Only c acts, and it finishes the activity. a and b are empty.
 */
class CarLocationActivityTitleBarListener(private val activity: CarLocationActivity) :
    OnTitleBarListener {
    override fun a(titleBar: View?) {
    }
    override fun b(titleBar: View?) {
    }
    override fun c(titleBar: View?) {
        activity.finish()
    }
}
