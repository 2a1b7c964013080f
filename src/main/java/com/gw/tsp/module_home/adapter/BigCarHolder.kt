/*
 * Row holder for a single large car picture. bind loads the picture and makes its card a square
 * two thirds the width of the list, and a click hands the car to the adapter's callback.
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

class BigCarHolder(
    private val parent: ViewGroup,
    private val carClick: (CarImageInfo) -> Unit,
    itemView: View
) : CarHolder(itemView) {
    private val image: ImageView = itemView.findViewById<ImageView>(R.id.img)!!
    private val card: CardView = itemView.findViewById<CardView>(R.id.card)!!

    companion object {
        const val viewType = 0
    }

    override fun bind(carOperator: CarPictureOperator) {
        carOperator.car?.run {
            if (url != null) {
                url?.let {
                    Glide.with(parent.context).asDrawable().load(it).into(image)

                    // The cast requires the card to be the row's root view, whose layout params
                    // come from the RecyclerView; for example, a 1080 px wide list gives a 720 x
                    // 720 card.
                    val params = card.layoutParams as RecyclerView.LayoutParams
                    params.width = parent.width * 2 / 3
                    params.height = parent.width * 2 / 3
                    card.layoutParams = params
                }
            }
        }
        // car is read again at click time, so a null car makes the click do nothing.
        itemView.setOnClickListener { carOperator.car?.let { carClick.invoke(it) } }
    }
}
