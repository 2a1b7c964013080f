/*
 * Shows car manuals as rows with a car name and image. A tap on a row's go area is reported to
 * itemClickListener with that row's position. The list is kept as passed in. The listener can be
 * assigned directly or through setOnItemClickListener; both set the same field.
 */
package com.gw.tsp.module_serve.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.ManualListBean
import com.gw.tsp.module_serve.R

class ManualListAdapter(manualInfoList: List<ManualListBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val manualList: List<ManualListBean>
    var itemClickListener: OnItemClickListener? = null

    init {
        this.manualList = manualInfoList
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return manualList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.serve_item_manual_list, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewHolder
        var manualBean = manualList[position]
        // carName must be non-null. The two characters backslash and n in the text become a real
        // line break, so "Model\nPlus" stored that way shows on two lines.
        viewHolder.carName.text = manualBean.carName!!.replace("\\n","\n")
        Glide.with(viewHolder.itemView.context).load(manualBean.carImg).into(viewHolder.carImage);
        // The lambda captures this bind's position. With no listener set, taps do nothing.
        viewHolder.goLayout.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, position)
        }
    }

    /**
     * Looks up the image, name and tap area once per inflated row; each id must exist in
     * serve_item_manual_list.
     */
    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var carImage:ImageView
        var carName:TextView
        var goLayout:RelativeLayout
        init {
            carImage = itemView.findViewById(R.id.img_car)
            carName = itemView.findViewById(R.id.tv_car_name)
            goLayout = itemView.findViewById(R.id.rl_go)
        }
    }

    interface OnItemClickListener{
        fun onItemClick(view: View?, position: Int)
    }
}
