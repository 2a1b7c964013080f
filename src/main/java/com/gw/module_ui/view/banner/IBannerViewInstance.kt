/*
 * Extends the adapter with what a banner host supplies for layout and behaviour: the context, the
 * centered item width and gap, an alignment value, and whether it scrolls automatically.
 */
package com.gw.module_ui.view.banner

import android.content.Context

interface IBannerViewInstance : IBannerViewBase{

    /**
     * 上下文
     */
    fun getContext(): Context

    /**
     * item 居中的宽度
     */
    fun getItemViewWidth(): Int

    /**
     * item 居中的间隙
     */
    fun getItemViewMargin(): Int

    /**
     * 是否自动滚动
     */
    fun isAutoScroll(): Boolean

    fun getItemViewAlign(): Int

}
