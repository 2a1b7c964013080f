package com.gw.tsp.lib_common.view.menulayout.holder

import android.view.View

/**
 * 提供菜单条目的布局和 ViewHolder
 */
interface PageMenuViewHolderCreator {
    fun getLayoutId(): Int

    fun createHolder(itemView: View): AbstractHolder<*>
}
