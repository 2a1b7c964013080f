/*
 * Indicator type for which createIndicator attaches a LinearTabSelectedListener.
 */
package com.gw.tsp.lib_common.widget.tab_expand.indicator

open class LinearIndicator(
    /**
     * 底部横线高度
     */
    var lineHeight: Int=0) : BaseIndicator() {
}
