/*
 * The minimal adapter a banner needs: an item count, a factory for blank item views, and a binder
 * that fills a view for a position.
 */
package com.gw.module_ui.view.banner

import android.content.Context
import android.view.View

interface IBannerViewBase {

    fun createItemView(context: Context) : View
    fun bindItemView(itemView: View, position: Int)

    /**
     * 注意数据数量
     */
    fun getCount() : Int

}
