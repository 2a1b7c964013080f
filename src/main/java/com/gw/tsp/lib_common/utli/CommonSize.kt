package com.gw.tsp.lib_common.utli

/**
 * 说明: 间距
 */
object CommonSize {

    //默认间距
    @JvmField
    var defaultSpacing = 10

    //较小间距
    @JvmField
    var smallSpacing = 5

    fun setDefaultSpacing(spacing: Int) {
        defaultSpacing = spacing
    }

    fun setSmallSpacing(spacing: Int) {
        smallSpacing = spacing
    }
}
