/*
 * A RecyclerView that builds its own CarPictureAdapter and a three-column GridLayoutManager during
 * construction, so callers only push data through updateList and register a CarClickListener.
 * Adapter clicks are forwarded to whichever listener is set at click time, and are dropped while
 * none is set.
 */
package com.gw.tsp.module_home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.adapter.CarPictureAdapter
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarPictureOperator

class CarPictureRecyclerView @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    val defaultStyle: Int = 0
) : RecyclerView(context, attributeSet, defaultStyle) {

    private var adapter: CarPictureAdapter? = null
    private var clickListener: CarClickListener? = null
    init {
        adapter = CarPictureAdapter(context){
            clickListener?.onCarImageClick(it)
        }
        setAdapter(adapter)
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Repeating layout of 10 items: positions 0 and 6 span two columns
        gridLayoutManager.spanSizeLookup =object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {

                // As a worked example, position 16 gives 16 % 10 = 6 and takes two of the three
                // columns, while position 13 gives 3 and takes one.
                when(position%10){
                    0 ->return 2
                    1 ->return 1
                    2,3,4 ->return 1
                    5 ->return 1
                    6 ->return 2
                }

                // Remainders 7, 8 and 9 reach this line and take a single column.
                return 1
            }

        }

        layoutManager = gridLayoutManager
    }
    fun updateList(list: List<CarPictureOperator>) {
        adapter?.updateList(list)
    }

    fun setOnItemClick(carClickListener: CarClickListener){
        this.clickListener = carClickListener
    }

    interface CarClickListener{
        fun onCarImageClick(carImage: CarImageInfo)
    }
}
