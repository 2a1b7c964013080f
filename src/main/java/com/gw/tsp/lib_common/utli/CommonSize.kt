package com.gw.tsp.lib_common.utli

/**
 * 说明: 间距
 */
object CommonSize {

    //默认间距
    var defaultSpacing = 10

    //较小间距
    var smallSpacing = 5
}
