/*
 * Caches the views of one car type row, each looked up once by id when the holder is built. An
 * adapter can then fill in the text, image and check state without searching the layout again.
 */
package com.gw.tsp.module_home.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R

class RecyclerItemCarTypeHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every lookup uses !!, so a layout missing any of these ids throws while the holder is being
     * built.
     */
    var container: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_cartType_container)!!
    var nameText: TextView = view.findViewById<TextView>(R.id.tv_order_now_name)!!
    var priceText: TextView = view.findViewById<TextView>(R.id.tv_price)!!
    var yearText: TextView = view.findViewById<TextView>(R.id.tv_year)!!
    var colorText: TextView = view.findViewById<TextView>(R.id.tv_color)!!
    var optionalsText: TextView = view.findViewById<TextView>(R.id.tv_optionals)!!
    var carImage: ImageView = view.findViewById<ImageView>(R.id.iv_car_model)!!
    var checkIcon: ImageView = view.findViewById<ImageView>(R.id.iv_check)!!
}
