/*
 * Lists name and value pairs, one per row, from a read-only list given at construction. The holder
 * looks up its two text views once when it is created. onBindViewHolder then writes the name with
 * a full-width colon appended, and the value as it is.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.CarTypeParamBean

class CarTypeParamsAdapter(private val carTypeParamsList: List<CarTypeParamBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return carTypeParamsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are created only in onCreateViewHolder below, so this cast matches.
        val viewHolder = holder as com.gw.tsp.module_home.adapter.CarTypeParamsAdapter.RecyclerItemCarTypeParamHolder
        val item = carTypeParamsList[position]

        viewHolder.nameView.text = item.name+"："
        viewHolder.valueView.text = item.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_cartype_param, parent, false)
        return RecyclerItemCarTypeParamHolder(view)
    }

    inner class RecyclerItemCarTypeParamHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        /**
         * Both lookups are asserted non-null, so a row layout missing either id fails when the
         * holder is created, not at bind.
         */
        var nameView: TextView = itemView.findViewById<TextView>(R.id.tv_param_name)!!
        var valueView: TextView = itemView.findViewById<TextView>(R.id.tv_param_value)!!
    }
}
