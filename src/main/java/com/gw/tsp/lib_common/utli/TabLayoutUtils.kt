/*
 * Turns off long-press and tooltips on each tab in a TabLayout.
 */
package com.gw.tsp.lib_common.utli

import android.os.Build
import com.google.android.material.tabs.TabLayout

object TabLayoutUtils {

    fun removeTabTooltips(tabLayout: TabLayout) {
        // Only tabs present at call time are changed; tabs added later keep their tooltips.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.apply {
                // 禁用长按事件
                view.isLongClickable = false
                // 针对 Android O 及以上版本禁用 Tooltip
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // tooltipText exists only from API 26, hence the version check; below that,
                    // only long-click is disabled.
                    view.tooltipText = null
                }
            }
        }
    }
}
