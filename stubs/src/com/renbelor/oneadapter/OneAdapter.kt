// Stand-in for OneAdapter (com.renbelor.oneadapter.OneAdapter): a RecyclerView adapter built from item
// modules (one per model type); setItems shows a new list, animating the changes found with DiffUtil
// from the items' Diffable identity and content.
package com.renbelor.oneadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.external.modules.ItemModule
import com.renbelor.oneadapter.internal.holders.OneViewHolder

class OneAdapter(recyclerView: RecyclerView, block: Modules.() -> Unit) :
    RecyclerView.Adapter<OneViewHolder<Diffable>>() {

    class Modules {
        val itemModules: MutableList<ItemModule<*>> = ArrayList()
    }

    private val modules = Modules().apply(block)
    private var items: List<Diffable> = emptyList()

    init {
        recyclerView.adapter = this
    }

    fun setItems(newItems: List<Diffable>) {
        val old = items
        val new = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) =
                old[o].javaClass == new[n].javaClass && old[o].uniqueIdentifier == new[n].uniqueIdentifier
            override fun areContentsTheSame(o: Int, n: Int) = old[o].areContentTheSame(new[n])
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = modules.itemModules.indexOfFirst { it.modelClass?.isInstance(item) == true }
        if (index >= 0) return index
        check(modules.itemModules.size == 1) { "No ItemModule for ${item.javaClass.name}" }
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneViewHolder<Diffable> {
        val module = modules.itemModules[viewType] as ItemModule<Diffable>
        val view = LayoutInflater.from(parent.context).inflate(module.itemConfig.layoutResource, parent, false)
        return OneViewHolder(view, module)
    }

    override fun onBindViewHolder(holder: OneViewHolder<Diffable>, position: Int) {
        holder.bind(items[position])
    }
}
