/*
 * Shows each TripInfoBean's title in a list and keeps single selection in the beans' isSelected
 * flags. setData replaces the whole list, and row taps handled in ViewHolder update the flags and
 * then rebind every row.
 */
package com.gw.tsp.module_serve.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_serve.bean.TripInfoBean
import com.gw.tsp.module_serve.databinding.ServeItemTripRecorderTagBinding

class TripRecorderTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tripInfos = mutableListOf<TripInfoBean>()

    /**
     * Keeps the caller's list object rather than a copy, so flag changes made on tap are visible
     * to the caller.
     */
    fun setData(infos: MutableList<TripInfoBean>) {
        tripInfos = infos
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tripInfos.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val item = ServeItemTripRecorderTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = tripInfos[position]
        holder.binding.tvTitle.text = item.title
    }

    inner class ViewHolder(val binding: ServeItemTripRecorderTagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 单选：点击切换当前项，取消其他项的选中
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a refresh is pending, so returning here
                // avoids indexing tripInfos with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = tripInfos[position]
                // Toggling lets a second tap clear the selected item. For example, with item 1
                // selected among 0–2, tapping 1 leaves none selected, while tapping 2 selects 2
                // and clears 1.
                item.isSelected = !item.isSelected
                for (index in 0 until tripInfos.size) {
                    if (index != position) {
                        tripInfos[index].isSelected = false
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {

    }
}
