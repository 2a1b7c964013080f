/*
 * Lists user-manual entries by title from details and passes row taps to itemClickListener with
 * the row position. appendData adds entries to the end and reports only the inserted range.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_mine.bean.UserManualDetailBean
import com.gw.tsp.module_mine.databinding.MineItemRvUserManualBinding

class UserManualSecondAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var details: MutableList<UserManualDetailBean> = arrayListOf()

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = details.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewHolder(MineItemRvUserManualBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val userManualDetail = details[position]
        holder.binding.tvTitle.text = userManualDetail.title
    }

    inner class ViewHolder(var binding: MineItemRvUserManualBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(itemView, layoutPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun appendData(newData: List<UserManualDetailBean>) {
        details.addAll(newData)
        // The data must be added before notifying. With 10 existing items and 5 new ones, size
        // becomes 15, and the range starts at 15 - 5 = 10 with a count of 5. An empty list gives a
        // zero-length range.
        notifyItemRangeInserted(details.size - newData.size, newData.size)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
