/*
 * Shows a list of province name strings as tappable cells and highlights at most one cell: the one
 * whose index equals selectedPosition. Each MyViewHolder sets its click listener once, when it is
 * created. On a tap it reports the holder's current position to whatever itemClickListener is set
 * at that moment. The adapter never changes selectedPosition itself, so a caller that moves the
 * selection must also notify the old and new rows, so that onBindViewHolder repaints their
 * backgrounds.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineItemRvLicencePlateProvinceBinding

/**
 * 车牌号的省份适配器
 */
class LicensePlateProvinceAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var provinces = mutableListOf<String>()
    inner class MyViewHolder(val binding :MineItemRvLicencePlateProvinceBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time rather than captured at bind, so it follows
                // moved rows. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound.
                itemClickListener?.onItemClick(itemView, adapterPosition)
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
    }

    var itemClickListener: OnItemClickListener? = null

    // 记录当前选中项的位置。-1表示没有选中项
    var selectedPosition = -1
    override fun getItemCount(): Int = provinces.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyViewHolder -> {
                val provinceName = provinces[position]
                holder.binding.tvName.text = provinceName
                // With selectedPosition at -1 no row matches, so every cell gets the white rounded
                // background.
                if (selectedPosition == position) {
                    holder.binding.tvName.setBackgroundResource(R.drawable.mine_bg_licence_plate_province_check)
                } else {
                    holder.binding.tvName.setBackgroundResource(R.drawable.common_white_radius2)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MineItemRvLicencePlateProvinceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }




    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
