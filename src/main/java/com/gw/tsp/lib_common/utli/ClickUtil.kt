package com.gw.tsp.lib_common.utli

/**
 * 防止button重复点击方法
 */
object ClickUtil {
    private var lastClickTime = 0L
    /**
     * Every read stores the current time, so calls at 0, 900 and 1800 ms all count as fast after
     * the first.
     */
    fun isFastClick(): Boolean {
            val currentClickTime = System.currentTimeMillis()
            val flag = currentClickTime - lastClickTime < 1000 // 时间间隔, 单位: ms
            lastClickTime = currentClickTime
            return flag
        }

    /** The same object, for callers that reach it through instance. */
    @JvmField
    val instance: ClickUtil = this

    fun getInstance(): ClickUtil = this
}
