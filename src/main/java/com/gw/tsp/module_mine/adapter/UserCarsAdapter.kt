/*
 * Lists the user's cars in a RecyclerView from the caller-filled cars list. onBindViewHolder
 * applies side margins and padding from gridSpacing, fills the name, plate, series and VIN text,
 * and loads the car picture. It then switches the row between a pending-review look and a normal
 * look according to status. Taps on each holder's root view go to itemClickListener with the row
 * position.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.extension.gridSpacing
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.utli.loadImage
import com.gw.tsp.module_mine.databinding.MineItemRvUserCarBinding

class UserCarsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cars: MutableList<UserCarDetailBean> = arrayListOf()

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = cars.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = MyViewHolder(MineItemRvUserCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        val userCar = cars[position]
        val context = holder.itemView.context
        // The margins and padding are applied again on every bind. The cast requires
        // itemContainer's layout params to be RecyclerView.LayoutParams.
        val layoutParams =
            (holder.binding.itemContainer.layoutParams as RecyclerView.LayoutParams)
        layoutParams.marginStart = context.gridSpacing
        layoutParams.marginEnd = context.gridSpacing
        holder.binding.itemContainer.layoutParams = layoutParams
        holder.binding.itemContainer.setPadding(context.gridSpacing, 0, context.gridSpacing, 0)

        holder.binding.tvCarName.text = userCar.name
        holder.binding.tvCarLicencePlate.text = userCar.carPlateNumber
        holder.binding.tvCarSeries.text = userCar.carSeriesName
        holder.binding.tvCarVIN.text = userCar.carVin

        holder.binding.ivCarImg.loadImage(userCar.pic)

        // Status 1 shows the review text, hides the name and the arrow, and dims the picture to
        // half opacity. Every other value restores all four, which a recycled holder needs after
        // it has shown a status-1 car.
        when (userCar.status) {
            1 -> {
                holder.binding.tvStatus.text = "正在审核中"
                holder.binding.tvStatus.visible()
                holder.binding.tvCarName.invisible()
                holder.binding.ivInto.gone()
                holder.binding.ivCarImg.alpha = 0.5f
            }

            else -> {
                holder.binding.tvStatus.text = ""
                holder.binding.tvStatus.gone()
                holder.binding.tvCarName.visible()
                holder.binding.ivInto.visible()
                holder.binding.ivCarImg.alpha = 1f
            }
        }
    }

    inner class MyViewHolder(val binding: MineItemRvUserCarBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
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
