package com.gw.tsp.lib_common.view.menulayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.view.menulayout.holder.AbstractHolder
import com.gw.tsp.lib_common.view.menulayout.holder.PageMenuViewHolderCreator

/**
 * 宫格菜单：数据按 spanCount 列排成网格，条目布局与 ViewHolder 由 PageMenuViewHolderCreator 提供。
 */
class PageMenuLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 每行条目数 */
    var spanCount = 4

    private val recyclerView = RecyclerView(context).apply {
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: List<T>, creator: PageMenuViewHolderCreator) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount.coerceAtMost(data.size.coerceAtLeast(1)))
        recyclerView.adapter = MenuAdapter(data, creator)
    }

    private class MenuAdapter<T>(
        private val data: List<T>,
        private val creator: PageMenuViewHolderCreator
    ) : RecyclerView.Adapter<AbstractHolder<*>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractHolder<*> {
            val itemView = LayoutInflater.from(parent.context).inflate(creator.getLayoutId(), parent, false)
            return creator.createHolder(itemView).also { it.initView(itemView) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: AbstractHolder<*>, position: Int) {
            (holder as AbstractHolder<T>).bindView(holder, data[position], position)
        }

        override fun getItemCount(): Int = data.size
    }
}
