/*
 * Shows license plate color names as a single-choice list, where each row has a name, a divider
 * and a checked or unchecked icon. selectedPosition decides which row is highlighted, and
 * onBindViewHolder compares it with each row's position. Clicks go through a
 * HolderPositionClickListener that is set once per holder. Any code that changes selectedPosition
 * must also notify the adapter, or the icons will not refresh.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.HolderPositionClickListener
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineItemRvLicencePlateColorBinding

/**
 * TODO：车牌颜色adapter
 */
class LicensePlateColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {

        fun onItemClick(view: View?, position: Int)

    }

    /**
     * 条目内点击
     */
    var onItemClickListener: OnItemClickListener? = null

    var items: MutableList<String> = ArrayList()
    /**
     * -1 means nothing is selected; any value outside 0 until items.size likewise leaves every row
     * unchecked.
     */
    var selectedPosition: Int = -1

    /**
     * Appends instead of replacing, so calling it twice with the same list shows each color twice;
     * notifyDataSetChanged rebinds every row so the old last row gets its divider back.
     */
    fun addAll(colors: List<String>) {
        items.addAll(colors)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MineItemRvLicencePlateColorBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * 条目数量
     *
     * @return
     */
    override fun getItemCount(): Int {
        return items.size
    }

    //MyViewHolder是继承RecyclerView.ViewHolder的内部类
    //获取相应组件
    inner class MyViewHolder(val itemViewBinding: MineItemRvLicencePlateColorBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * The listener is attached once per holder, and 11 is passed to HolderPositionClickListener as given.
         */
        init {    //条目点击
            itemView.setOnClickListener(HolderPositionClickListener(this@LicensePlateColorAdapter, this, 11))

        }
    }

    /**
     * 绑定ViewHolder数据
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val myViewHolder = holder as MyViewHolder
        val binding = myViewHolder.itemViewBinding
        binding.tvTitle.text = items[position]
        // With 3 items, only position 2 hides the divider. Both branches are needed because
        // recycled holders may come from another position.
        if (position == itemCount - 1) {
            binding.viewSplitLine.gone()
        } else {
            binding.viewSplitLine.visible()
        }
        // Both branches set the color and the icon, so a recycled holder that showed the selected
        // row does not keep the checked look.
        if (selectedPosition == position) {
            binding.tvTitle.setTextColor(myViewHolder.itemView.context.getColor(R.color.color_212121))
            binding.ivCheck.setImageResource(R.drawable.mine_ic_sex_checked)
        } else {
            binding.tvTitle.setTextColor(myViewHolder.itemView.context.getColor(R.color.color_6E7073))
            binding.ivCheck.setImageResource(R.drawable.mine_ic_sex_normal)
        }

    }

}
