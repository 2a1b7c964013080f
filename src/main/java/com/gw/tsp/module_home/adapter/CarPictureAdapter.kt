/*
 * Lists car picture rows, each a CarPictureOperator whose type selects the holder and layout.
 * updateList replaces all rows at once, and getItemViewType reports each operator's type.
 * onCreateViewHolder inflates the matching layout and gives carClick to every holder.
 * onBindViewHolder then passes the operator at that position to the holder's bind.
 */
package com.gw.tsp.module_home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarPictureOperator

class CarPictureAdapter(
    private val context: Context, private val carClick: (CarImageInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val operators: MutableList<CarPictureOperator> = ArrayList()

    init {
        // this list is created but never kept
        ArrayList<Any>()
    }

    override fun getItemCount(): Int {
        return operators.size
    }

    /**
     * Replaces every row with list and redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<CarPictureOperator>) {
        operators.clear()
        // addAll copies the entries into this adapter's own list, so later changes to the passed
        // list are not seen until the next updateList.
        operators.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return operators[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 1 builds a BigCarHolder, 2 a TwoCarHolder and 3 a SmallCarHolder; any other type also
        // gets a BigCarHolder.
        return when (viewType) {
            1 -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.home_rv_car_big_item_layout, parent, false)
                BigCarHolder(parent, carClick, view)
            }
            2 -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.home_rv_car_two_item_layout, parent, false)
                TwoCarHolder(parent, carClick, view)
            }
            3 -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.home_rv_car_small_item_layout, parent, false)
                SmallCarHolder(parent, carClick, view)
            }
            else -> {

                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.home_rv_car_big_item_layout, parent, false)
                BigCarHolder(parent, carClick, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built in onCreateViewHolder must extend CarHolder, or this cast throws
        // ClassCastException.
        val carHolder = holder as CarHolder
        carHolder.bind(operators[position])
    }

    companion object
}
