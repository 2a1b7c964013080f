/*
 * Indicator type with a drawable and a direction; createIndicator adds no selection listener for
 * it.
 */
package com.gw.tsp.lib_common.widget.tab_expand.indicator

import android.graphics.drawable.Drawable

open class TriangleIndicator : BaseIndicator() {
    var drawable: Drawable? = null
    var path: Path = Path.POSITIVE

    /**
     * 三角形指示器的方向
     */
    enum class Path {
        POSITIVE,

        NEGATIVE
    }
}
