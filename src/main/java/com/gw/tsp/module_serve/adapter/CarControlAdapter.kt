/*
 * RecyclerView adapter for a strip of string titles where one position can be highlighted. Callers
 * set items and selectedPosition, then notify the adapter. The selection only takes effect when a
 * row is bound. The highlighted row shows 20sp bold orange text and its indicator. The others show
 * 16sp normal grey text with the indicator gone.
 */
package com.gw.tsp.module_serve.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeRvItemCarControlBinding

class CarControlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<String> = mutableListOf()
    /**
     * -1 matches no position, so nothing is highlighted until a caller sets a valid index.
     */
    var selectedPosition = -1


    inner class MyViewHolder(var binding: ServeRvItemCarControlBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder_ = holder as MyViewHolder
        val datum = items[position]
        holder_.binding.tvTitle.text = datum
        // Both branches set size, typeface, colour and indicator visibility. Recycled holders keep
        // their previous styling, so a row left highlighted would otherwise carry it onto an
        // unselected title.
        if (selectedPosition == position) {
            holder_.binding.tvTitle.textSize=20f
            holder_.binding.tvTitle.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            holder_.binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder_.itemView.context,
                    R.color.color_FF4400
                ))
            //选中态 下方指示器显示
            holder_.binding.ivIndicator.visibility = View.VISIBLE
        } else {
            holder_.binding.tvTitle.textSize=16f
            holder_.binding.tvTitle.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            holder_.binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                holder_.itemView.context,
                R.color.color_6E7073
            ))
            holder_.binding.ivIndicator.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.serve_rv_item_car_control, parent, false)
        val binding = ServeRvItemCarControlBinding.bind(rootView)
        return MyViewHolder(binding)
    }

}
