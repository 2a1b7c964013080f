/*
 * Closes the order-details screen when the title bar's left button is tapped; title and right taps
 * do nothing.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.hjq.bar.OnTitleBarListener

class OrderDetailsTitleBarListener(private val activity: TestDriveOrderDetailsActivity) :
    OnTitleBarListener {


    override fun onLeftClick(titleBar: View?) {
        activity.finish()
    }

    override fun onTitleClick(titleBar: View?) {
    }

    override fun onRightClick(titleBar: View?) {
    }


}
