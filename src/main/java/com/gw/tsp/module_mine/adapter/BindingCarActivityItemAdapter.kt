/*
 * Shows a list of strings in a RecyclerView, one title per row. Callers fill or replace items and
 * must call the adapter's notify methods themselves, because no method here does. Each bind
 * attaches a new AdapterItemClickListener that carries the adapter, the bound position and 2.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.click.AdapterItemClickListener
import com.gw.tsp.module_mine.databinding.MineItemRvBindingCarBinding

class BindingCarActivityItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {

        fun onItemClick(view: View?, position: Int)

    }

    inner class MyViewHolder(val binding: MineItemRvBindingCarBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 条目内点击
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Read directly by getItemCount and onBindViewHolder; changing it without a notify call leaves
     * the shown rows out of step with the list.
     */
    var items: MutableList<String> = ArrayList()

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MineItemRvBindingCarBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * 条目数量
     *
     * @return
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 绑定ViewHolder数据
     *
     * @param holder
     * @param position
     */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns MyViewHolder for every view type.
        val myViewHolder = holder as MyViewHolder
        val binding = myViewHolder.binding

        binding.tvTitle.text = items[position]

        //条目点击
        myViewHolder.itemView.setOnClickListener(
            AdapterItemClickListener(
                this, position,
                2
            )
        )

    }

}
