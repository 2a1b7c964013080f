// Stand-in for OneAdapter (com.renbelor.oneadapter.internal.holders): the row holder, the ViewBinder
// that finds a row's views and the Metadata (position) handed to bind and click callbacks.
package com.renbelor.oneadapter.internal.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.external.modules.ItemModule

class ViewBinder(val rootView: View) {
    private val cache = HashMap<Int, View?>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T = cache.getOrPut(id) { rootView.findViewById(id) } as T
}

class Metadata(val position: Int)

class OneViewHolder<M : Diffable>(itemView: View, private val module: ItemModule<M>) :
    RecyclerView.ViewHolder(itemView) {

    val viewBinder = ViewBinder(itemView)
    var model: M? = null
        private set

    val metadata: Metadata get() = Metadata(bindingAdapterPosition)

    init {
        if (module.eventHooks.isNotEmpty()) {
            itemView.setOnClickListener { model?.let { performClick(it) } }
        }
    }

    fun bind(model: M) {
        this.model = model
        module.bindBlock?.invoke(model, viewBinder, metadata)
    }

    /** Runs the module's click hooks for this row's model. */
    fun performClick(model: M) {
        module.eventHooks.forEach { it.clickBlock?.invoke(model, viewBinder, metadata) }
    }
}
