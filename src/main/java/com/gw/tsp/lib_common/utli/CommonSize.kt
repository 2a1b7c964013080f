/*
 * Holds two shared, mutable spacing values (10 and 5 by default) and reads the system status bar
 * height.
 */
package com.gw.tsp.lib_common.utli

import android.content.res.Resources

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

    /**
     * 状态栏高度（px），取系统的 status_bar_height；取不到时为 0
     */
    fun getStatusBarHeight(): Int {
        // System resources give the framework dimen without an app context.
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
