/*
 * Holds a RecyclerView's item list and leaves row inflation and per-item binding to subclasses
 * that name a ViewBinding type. setItems replaces the list contents in place and then redraws
 * every row. onBindViewHolder casts each holder to CommonRvHolder, sets a row click that reports
 * the holder's current position, and passes the matching item to bindItem. Subclasses must
 * therefore return CommonRvHolder from onCreateViewHolder, or the cast fails.
 */
package com.gw.tsp.lib_common.selectcity.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<T, VB : ViewBinding>(list: MutableList<T>? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: MutableList<T> = list ?: mutableListOf()
    var itemClickListener: OnItemClickListener? = null

    /**
     * 刷新数据
     */
    open fun setItems(items: Collection<T>?) {
        // This is an identity check: if the caller passes items itself, clearing first would empty
        // the source, so that case copies before clearing.
        if (items !== this.items) {
            this.items.clear()
            if (!items.isNullOrEmpty()) {
                this.items.addAll(items)
            }
        } else {
            // 传入的就是当前列表，先复制一份再清空
            if (!items.isNullOrEmpty()) {
                val newItems = ArrayList<T>(items)
                this.items.clear()
                this.items.addAll(newItems)
            } else {
                this.items.clear()
            }
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }

    /**
     * 绑定单个条目的数据
     */
    abstract fun bindItem(holder: CommonRvHolder<VB>, position: Int, binding: VB, item: T)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commonVHolder = holder as CommonRvHolder<VB>
        commonVHolder.itemView.setOnClickListener {
            // The position is read when the click happens, so a row moved after binding still
            // reports its current index.
            itemClickListener?.onItemClick(it, commonVHolder.bindingAdapterPosition)
        }
        bindItem(
            commonVHolder,
            commonVHolder.bindingAdapterPosition,
            commonVHolder.binding,
            items[commonVHolder.bindingAdapterPosition]
        )
    }
}
