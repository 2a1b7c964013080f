/*
 * Shows test-drive orders in a RecyclerView. The caller fills testDriveOrders, and
 * onBindViewHolder turns each order's driveState into a status label, a status colour and an arrow
 * visibility, then fills the order number, car series, city, driver name and formatted phone. Each
 * holder sets one click listener when it is created, and that listener passes taps to
 * itemClickListener along with the row position.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.databinding.MineItemRvTestDriveOrderBinding

class TestDriveOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so after replacing or changing it
     * the caller must call a notify method.
     */
    var testDriveOrders: MutableList<TestDriveOrderBean> = arrayListOf()

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = testDriveOrders.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewHolder(MineItemRvTestDriveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only returns this inner ViewHolder.
        holder as ViewHolder
        val testDriveOrderBean = testDriveOrders[position]
        val context = holder.itemView.context
        val status: String
        // Every branch sets both the arrow visibility and the status colour, because a recycled
        // holder keeps whatever the previous row left. An unknown state such as "3" gets an empty
        // label, a hidden arrow and the same colour as state "1".
        when (testDriveOrderBean.driveState) {
            //1-待分配 2-已分配
            "1" -> {
                status = context.resources.getString(R.string.wait_allocation)
                holder.binding.ivInto.visibility = View.GONE
                holder.binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_FF4400))
            }

            "2" -> {
                status = context.resources.getString(R.string.had_allocation)
                holder.binding.ivInto.visibility = View.VISIBLE
                holder.binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_959595))
            }

            else -> {
                holder.binding.ivInto.visibility = View.GONE
                holder.binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_FF4400))
                status = ""
            }
        }
        holder.binding.tvOrderNo.text = StringBuilder().append("订单编号：")
            .append(testDriveOrderBean.orderNumber).toString()
        holder.binding.tvOrderStatus.text = status
        holder.binding.tvCarType.text = StringBuilder().append("试驾车型：")
            .append(testDriveOrderBean.carSeriesName).toString()
        holder.binding.tvTestDriveCity.text = testDriveOrderBean.driveCity
        holder.binding.tvTestDriveName.text = testDriveOrderBean.drivePeople
        holder.binding.tvTestDrivePhone.text = RegexUtils.formatPhone(testDriveOrderBean.drivePhone)

    }

    inner class ViewHolder(var binding: MineItemRvTestDriveOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // layoutPosition is read at click time rather than at bind time. If itemClickListener
            // is null, the tap is dropped.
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
