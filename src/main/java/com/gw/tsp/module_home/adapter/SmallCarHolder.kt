/*
 * Binds one car thumbnail cell. It loads the car's image URL as a bitmap, makes the card a square
 * a third of the parent's width, and sends taps to carClick. The parent's width is read again at
 * each bind.
 */
package com.gw.tsp.module_home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarPictureOperator

class SmallCarHolder(val parentView: ViewGroup, val carClick: (CarImageInfo) -> Unit, val rootView: View) : CarHolder(rootView) {

    private val imageView = rootView.findViewById<ImageView>(R.id.img)!!
    private val cardView = rootView.findViewById<CardView>(R.id.card)!!


    companion object {
        val viewType = 0
    }


    override fun bind(carOperator: CarPictureOperator) {
        carOperator.car?.let {
            it.url?.let { url ->
                Glide.with(parentView.context)
                    .asBitmap().load(url).into(imageView)
            }
        }
        // The cast needs the card to be the item's root inside the RecyclerView. A 1080 px parent
        // gives a 360 by 360 card, and 1000 px gives 333 because integer division drops the
        // remainder.
        cardView.layoutParams = (cardView.layoutParams as RecyclerView.LayoutParams).apply {
            width = parentView.width / 3
            height = parentView.width / 3
        }
        rootView.setOnClickListener {
            // car is read when the click happens, not at bind time. The click does nothing if car
            // is null by then.
            carOperator.car?.let(carClick)
        }
    }
}
