/*
 * Binds BuyNowOrderBean entries to order rows, showing the order number, formatted date, colored
 * status, car series, thousands-grouped price and car color. Each holder gets its click listener
 * once, in its init block, so a bind only updates text and colors. items is read directly by
 * getItemCount and onBindViewHolder, and nothing here notifies the adapter when it changes.
 */
package com.gw.tsp.module_mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.HolderPositionClickListener
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BuyNowOrderBean
import com.gw.tsp.module_mine.databinding.MineItemRvBuyNowOrderBinding

/**
 * 立即购买订单adapter
 */
class BuyNowOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {

        fun onItemClick(view: View?, position: Int)

    }

    /**
     * 条目内点击
     */
    var onItemClickListener: OnItemClickListener? = null

    var items: MutableList<BuyNowOrderBean> = ArrayList()

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MineItemRvBuyNowOrderBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * 条目数量
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 绑定ViewHolder数据
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        // The row's own context supplies the colors and string resources used below.
        val context = viewHolder.itemView.context

        viewHolder.binding.tvOrderNo.text ="订单编号：${item.orderNumber}"
        // When orderDate is empty or "0", the time view is cleared.
        if(!TextUtils.isEmpty(item.orderDate)&&item.orderDate!="0"){
            val orderTime = TimeDateUtil.formatDate(item.orderDate, "yyyy-MM-dd")
            viewHolder.binding.tvOrderTime.text = orderTime
        }else{
            viewHolder.binding.tvOrderTime.text = ""
        }
        // Only state "1" gets the highlight color; any other value, including null, gets grey.
        // Both branches run so a recycled row does not keep the previous color.
        if(item.orderState=="1"){
            viewHolder.binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_FF4400))
        }else{
            viewHolder.binding.tvOrderStatus.setTextColor(context.getColor(R.color.color_959595))
        }
        // A null state clears the status text. Otherwise des is used as a string
        // resource id.
        item.state?.let { orderState1 ->
            viewHolder.binding.tvOrderStatus.text = context.resources.getString(orderState1.des)
        } ?: run { viewHolder.binding.tvOrderStatus.text = "" }
        viewHolder.binding.tvCarType.text ="车型：${item.carSeriesName}"
        // Stroke width changes the drawn text only when the paint style includes stroke.
        viewHolder.binding.tvOrderAmount.paint.strokeWidth = 0.5f
        // Only the part before the first dot is formatted, so "12345.67" becomes "12345" before
        // grouping; a price with no dot is passed whole, and a null orderPrice passes null on.
        viewHolder.binding.tvOrderAmount.text ="¥${StringUtils.formatThousands(
            item.orderPrice?.substringBefore(".")
        )}"
        // The car color is shown as it is, with no label, unlike the other text fields.
        viewHolder.binding.tvCarColor.text =item.carColour



    }

    /**
     * 创建ViewHolder
     */
    inner class ViewHolder(val binding: MineItemRvBuyNowOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder rather than on every bind. The holder itself, not a
         * position, is passed to HolderPositionClickListener along with 10.
         */
        init {
            //条目点击
            itemView.setOnClickListener(
                HolderPositionClickListener(
                    this@BuyNowOrderAdapter, this,
                    10
                )
            )
        }

    }

}
