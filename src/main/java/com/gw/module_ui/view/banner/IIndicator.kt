/*
 * The data an indicator reads to draw itself: how many items exist and which one is current.
 */
package com.gw.module_ui.view.banner

interface IIndicator {


    /**
     * 数据数量
     */
    fun getCount() : Int

    /**
     * 当前滚动位置
     */
    fun getCurrentIndex() : Int


}
