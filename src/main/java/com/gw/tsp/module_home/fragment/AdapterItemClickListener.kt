/*
 * Click listener that stores an adapter, a view holder, a row position and a type code, and in
 * onClick uses the type code to pick which concrete adapter and holder classes it casts them to.
 * For type 0 it marks a dealer row as selected and then forwards the click. For type 1 it forwards
 * the click to the journey list along with that adapter's selection mode.
 */
package com.gw.tsp.module_home.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R
import com.gw.tsp.module_serve.adapter.JourneyListAdapter
import com.gw.tsp.module_serve.adapter.NoaOptionAdapter

class AdapterItemClickListener(
    adapter: RecyclerView.Adapter<*>,
    holder: RecyclerView.ViewHolder,
    position: Int,
    type: Int
) : View.OnClickListener {
    /**
     * Adapter and holder are stored as Any and cast only in onClick, so a type code that does not
     * match the objects passed in throws ClassCastException on the first click.
     */
    private val adapter: Any
    private val holder: Any
    private val position: Int
    private val type: Int

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val a = adapter as DealerSelectFragment.DealerAdapter
                val h = holder as DealerSelectFragment.DealerAdapter.ViewHolder
                val pos = position
                if (null != a.itemClickListener) {
                    // The row is given its pressed and checked look before the callback runs, but
                    // only when a listener is set.
                    h.itemLayout.setBackgroundResource(R.drawable.home_ordersel_bg_pressed)
                    h.checkIcon.setBackgroundResource(R.drawable.home_model_selected)
                    a.itemClickListener!!.onItemClick(v, pos)
                }
            }

            1 -> {
                val a = adapter as JourneyListAdapter
                val h = holder as JourneyListAdapter.ViewHolder
                val pos = position
                if (null != a.itemClickListener) {
                    // The journey callback receives the holder's itemLayout rather than the
                    // clicked view v, plus the adapter's current selectionMode.
                    a.itemClickListener!!.onItemClick(h.itemLayout, pos, a.selectionMode)
                }
            }

            else -> {
                val a = adapter as NoaOptionAdapter
                val h = holder as NoaOptionAdapter.ViewHolder
            }
        }
    }

    //构造方法
    init {
        this.adapter = adapter
        this.holder = holder
        this.position = position
        this.type = type
    }
}
