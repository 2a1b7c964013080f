/*
 * Shows a list of TestDriveCarTypeBean entries in a RecyclerView, one home_item_vehicle row per
 * bean, with its image, its name and a selected or unselected look driven by the bean's checked
 * flag. Taps on a row are passed to itemClickListener along with the row position. The adapter
 * never changes checked itself. A caller that wants to move the selection must update the beans
 * and then notify the adapter so the rows rebind.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.TestDriveCarTypeBean

class TestDriveCarTypeAdapter(val carTypeList: List<TestDriveCarTypeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * When this is null, taps on a row do nothing; it is read at tap time, so it can be set after
     * rows are bound.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return carTypeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val carTypeBean = carTypeList[position]
            Glide.with(holder.itemView.context).load(carTypeBean.smallImgUrl).into(modelImage)
            modelName.text = carTypeBean.name
            // A null checked value gets the unselected look.
            if (carTypeBean.checked == true) {
                vehicleLayout.setBackgroundResource(R.drawable.home_ordersel_bg_pressed)
                checkIcon.setBackgroundResource(R.drawable.home_model_selected)
            } else {
                vehicleLayout.setBackgroundResource(R.drawable.home_ordersel_bg_normal)
                checkIcon.setBackgroundResource(R.drawable.home_model_no_selected)
            }
            vehicleLayout.setOnClickListener { itemClickListener?.onItemClick(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.home_item_vehicle, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup throws when the holder is created if the inflated layout lacks that id.
         */
        var vehicleLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_vehicle)!!
        var modelImage: ImageView = view.findViewById<ImageView>(R.id.iv_model)!!
        var modelName: TextView = view.findViewById<TextView>(R.id.tv_model)!!
        var checkIcon: ImageView = view.findViewById<ImageView>(R.id.iv_check)!!
    }
}
