/*
 * Shows recommended car models as rows with an image, a name and a check mark. At most one row
 * looks selected: the one whose index equals selectedPosition, where −1 means none. The owner
 * fills items and sets selectedPosition and itemClickListener. Assigning selectedPosition redraws
 * nothing by itself, so the owner must notify the adapter for the check marks to change.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_common.widget.tab_expand.ext.dp
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.RecommendCarTypeBean
import com.gw.tsp.module_home.databinding.HomeItemRvRecommendCartypeBinding

class RecommendCarTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<RecommendCarTypeBean> = mutableListOf()
    /**
     * Read only at bind time; any value outside 0 until itemCount minus 1 leaves every row
     * unchecked.
     */
    var selectedPosition = -1
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HomeItemRvRecommendCartypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position]
        // onCreateViewHolder only ever makes ViewHolder, so this branch handles every row.
        when (holder) {
            is ViewHolder -> {
                Glide.with(holder.itemView.context).load(currentItem.smallImgUrl)
                    .into(holder.binding.ivCarImg)
                holder.binding.tvCarName.text = currentItem.name
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

                // Only the last row gets a 30dp bottom gap, and every other row is reset to 0
                // because holders are reused. For example, with five items only position 4 gets
                // the gap.
                if (position == itemCount - 1) {
                    layoutParams.bottomMargin = 30.dp()
                } else {
                    layoutParams.bottomMargin = 0
                }

                holder.itemView.layoutParams = layoutParams

                if (selectedPosition == position) {
                    holder.binding.ivCheck.setBackgroundResource(R.drawable.home_model_selected)
                } else {
                    holder.binding.ivCheck.setBackgroundResource(R.drawable.home_model_no_selected)
                }
            }
        }

    }


    inner class ViewHolder(val binding: HomeItemRvRecommendCartypeBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewType: Int = 0
        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION while no position is bound, and
                // it reaches the listener as is.
                adapterPosition.let { position ->
                    itemClickListener?.onItemClick(itemView, position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
