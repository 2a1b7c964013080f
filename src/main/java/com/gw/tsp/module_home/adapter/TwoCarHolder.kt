/*
 * Binds a CarPictureOperator to a row of two card images. Entries 0 and 1 of carList are loaded
 * into the two cards with Glide, and each card is made square at one third of the container width.
 * A tap on a card hands that card's CarImageInfo to carClick. If carList is null or holds fewer
 * than two entries, this call sets no image and no click listener for the missing card.
 */
package com.gw.tsp.module_home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarPictureOperator

class TwoCarHolder(
    val container: ViewGroup,
    val carClick: (CarImageInfo) -> Unit, // 照片点击
    view: View
) : CarHolder(view) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(carOperator: CarPictureOperator) {
        // An entry with a null url loads no image but still gets a click listener further down.
        carOperator.carList?.getOrNull(DEFAULT_INDEX)?.let { carImageInfo ->
            carImageInfo.url?.let { url ->
                Glide.with(container.context)
                    .asBitmap()
                    .load(url)
                    .into(firstImage)
            }
        }
        (card1.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
            layoutParams.width = container.width / 3
            // Height takes the same value as width, so a container 1080 pixels wide gives a 360 by
            // 360 card; a container not yet laid out has width 0 and gives a zero-size card. The
            // cast requires the card's parent to be a LinearLayout.
            layoutParams.height = container.width / 3
            card1.layoutParams = layoutParams
        }
        carOperator.carList?.getOrNull(DEFAULT_INDEX + 1)?.let { carImageInfo ->
            carImageInfo.url?.let { url ->
                Glide.with(container.context)
                    .asBitmap()
                    .load(url)
                    .into(secondImage)
            }
        }
        (card2.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
            layoutParams.width = container.width / 3
            layoutParams.height = container.width / 3
            card2.layoutParams = layoutParams
        }
        carOperator.carList?.getOrNull(DEFAULT_INDEX)?.let { carImageInfo ->
            card1.setOnClickListener { carClick(carImageInfo) }
        }
        carOperator.carList?.getOrNull(DEFAULT_INDEX + 1)?.let { carImageInfo ->
            card2.setOnClickListener { carClick(carImageInfo) }
        }
    }


    val firstImage = view.findViewById<ImageView>(R.id.img1)!!
    val secondImage = view.findViewById<ImageView>(R.id.img2)!!
    val card1 = view.findViewById<CardView>(R.id.card1)!!
    val card2 = view.findViewById<CardView>(R.id.card2)!!
}
