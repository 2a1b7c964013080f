/*
 * Lists permissions with their name and a granted or not-granted label, and reports row taps with
 * the holder's position at tap time. setData replaces the whole list and redraws every row. data
 * exposes the same list object as permissions, so edits made through either are seen at the next
 * bind but stay off screen until the caller notifies the adapter.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_mine.bean.PermissionManageBean
import com.gw.tsp.module_mine.databinding.MineItemRvPermissionBinding

class PermissionManageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var permissions = mutableListOf<PermissionManageBean>()

    val data: MutableList<PermissionManageBean>
        get() = permissions

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(list: List<PermissionManageBean>) {
        permissions.clear()
        permissions.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding : MineItemRvPermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The listener is read at tap time, so it can be set after holders exist.
                // adapterPosition is NO_POSITION (-1) for a holder no longer bound.
                itemClickListener?.onItemClick(itemView, adapterPosition)
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
    }

    var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return permissions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.binding.tvTitle.setText(permissions[position].permissionName)
                // isGranted alone picks the label; a change in grant state appears only after the
                // row is rebound.
                holder.binding.tvDes.setText(if (permissions[position].isGranted) "已授权" else "未授权")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(MineItemRvPermissionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
