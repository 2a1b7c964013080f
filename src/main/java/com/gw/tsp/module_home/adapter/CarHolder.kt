/*
 * Base holder that lets an adapter bind any car-picture row through one bind call.
 */
package com.gw.tsp.module_home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.bean.CarPictureOperator

abstract class CarHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(carOperator: CarPictureOperator)
}
