/*
 * The control surface of a pager: a page listener, a jump to an index, automatic scrolling with a
 * per-page hold time, and mapping of a pager position to a data position.
 */
package com.gw.module_ui.view.banner

interface IPagerViewInstance{

    fun setOnPageChangeListener(pageChangeListener: OnPageChangeListener)

    fun setCurrentItem(index: Int)

    fun startAutoScroll()

    fun toRealPosition(position: Int) : Int

    /**
     * 设置页面保持时间
     */
    fun setPageHoldInMillis(millis: Int)
}
