/*
 * Holds the size, the TabLayout and the context for each indicator type; createIndicator fills
 * these before building the layer.
 */
package com.gw.tsp.lib_common.widget.tab_expand.indicator

import android.content.Context
import com.google.android.material.tabs.TabLayout

abstract class BaseIndicator(
    /**
     * 指示器高度
     */
    var indicatorHeight : Int =0
    ) {
    /**
     * 指示器宽度
     */
    var indicatorWidth : Int =0

    var tabLayout: TabLayout? = null

    var context: Context? = null

    companion object {
    }
}
