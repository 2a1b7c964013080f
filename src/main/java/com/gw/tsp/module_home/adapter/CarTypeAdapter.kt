/*
 * Shows car configurations as selectable cards in a RecyclerView, one card per item of the
 * carTypes list passed in at construction. onCreateViewHolder inflates the row once, and
 * onBindViewHolder fills it from the item at that position. Taps on a card go to
 * itemClickListener, which the owner sets. A card looks selected only from its item's checked
 * flag, so the owner changes that flag and rebinds to move the selection.
 */
package com.gw.tsp.module_home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.adapter.holder.RecyclerItemCarTypeHolder
import com.gw.tsp.module_home.bean.CarTypeBean
import android.view.LayoutInflater

class CarTypeAdapter(private val carTypes: MutableList<CarTypeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ((Int, View) -> Unit)? = null


    override fun getItemCount(): Int {
        return carTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast always matches.
        val viewHolder = holder as RecyclerItemCarTypeHolder
        val item = carTypes[position]

        viewHolder.nameText.text = item.name
        // The price goes through toLong and toString before thousands formatting and gets a fixed
        // label and currency prefix.
        viewHolder.priceText.text = "意向金￥" + StringUtils.formatThousands(item.price?.toLong().toString())
        val yearStr = "${item.year}款"
        viewHolder.yearText.text = yearStr
        viewHolder.colorText.text = item.colorName
        viewHolder.optionalsText.text = item.optionals
        // When the URL is empty the pending load is cleared, so a recycled card does not keep a
        // previous row's image.
        if(item.url!=""){
            Glide.with(viewHolder.itemView.context).load(item.url).into(viewHolder.carImage)
        } else {
            Glide.with(viewHolder.itemView.context).clear(viewHolder.carImage)
        }
        // A null checked value counts as unselected, and both branches set both drawables so
        // reused views never keep an old state.
        if (item.checked == true) {
            viewHolder.container.setBackgroundResource(R.drawable.home_ordersel_bg_pressed)
            viewHolder.checkIcon.setBackgroundResource(R.drawable.home_model_selected)
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.home_ordersel_bg_normal)
            viewHolder.checkIcon.setBackgroundResource(R.drawable.home_model_no_selected)

        }
        viewHolder.container.setOnClickListener {
            // Passes the position captured at bind time and the tapped container view.
            itemClickListener?.invoke(position,it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_vehicle_order, parent, false)
        return RecyclerItemCarTypeHolder(view)
    }
}
