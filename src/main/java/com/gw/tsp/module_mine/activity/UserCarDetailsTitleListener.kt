package com.gw.tsp.module_mine.activity

import android.view.View
import com.hjq.bar.OnTitleBarListener

/**
 * Handles title bar clicks: the left button finishes the activity, while title and right-button
 * clicks are ignored.
 */
class UserCarDetailsTitleListener(private val activity: UserCarDetailsActivity) : OnTitleBarListener {
    override fun onLeftClick(view: View?) {
        activity.finish()
    }

    override fun onTitleClick(view: View?) {
    }

    override fun onRightClick(view: View?) {
    }

}
