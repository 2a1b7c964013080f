package com.gw.tsp.lib_common.view.menulayout.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 菜单条目的 ViewHolder：PageMenuLayout 创建后先调用 initView 找到子 View，之后每次绑定调用
 * bindView。
 */
abstract class AbstractHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun initView(itemView: View?)

    abstract fun bindView(holder: RecyclerView.ViewHolder?, o: T?, pos: Int)
}
