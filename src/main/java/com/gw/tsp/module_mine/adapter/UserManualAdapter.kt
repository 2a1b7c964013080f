/*
 * Shows user-manual pages as images. pages backs getItemCount, and onBindViewHolder asks Glide to
 * load each page's pic into the holder's image view. Each holder sets one click listener when it
 * is created, which reports the row position to itemClickListener and does nothing if no listener
 * is set.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.module_mine.bean.UserManualPageBean
import com.gw.tsp.module_mine.databinding.MineItemRvUserManualCarImgBinding

class UserManualAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pages: MutableList<UserManualPageBean> = arrayListOf()

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewHolder(MineItemRvUserManualCarImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val userManualPage = pages[position]
        // Glide is tied to the item view's context. A new load into a reused ImageView replaces
        // the request left by the previous row.
        Glide.with(holder.itemView.context).load(userManualPage.pic).into(holder.binding.ivCarImg)
    }

    inner class ViewHolder(var binding: MineItemRvUserManualCarImgBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(itemView, layoutPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
