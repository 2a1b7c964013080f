/*
 * Switches CarIntroActivity's title bar between two styles: transparent with white text and icon
 * at the very top, and white with black text and icon once the page has scrolled far enough.
 */
package com.gw.tsp.module_home.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.gw.tsp.module_home.R

class TitleBarScrollListener(private val activity: CarIntroActivity) :
    View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Offsets from 1 up to 300 match neither case, so the bar keeps whichever style was set
        // last. For example, scrolling back from 400 to 150 stays white until 0 is reached.
        when {
            scrollY == 0 -> {
                activity.titleBar?.apply {
                    // 完全在顶部，背景透明
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    leftIcon.setTint(ContextCompat.getColor(activity, R.color.white))
                }
            }
            // The test uses scrollY minus scrollX, so with scrollX at 0 the switch to white
            // happens at scrollY 301.
            scrollY - scrollX > 300 -> {
                activity.titleBar?.apply {
                    // 滚动到一定程度，背景变白
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    leftIcon.setTint(ContextCompat.getColor(activity, R.color.black))
                }
            }
        }
    }
}
