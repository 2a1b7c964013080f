/*
 * Lists charging stations and lets the user select one row at a time. Callers replace or edit
 * chargingStations, and each bind copies one station's number, icon background, name, distance,
 * address and time into the row. The bind also sets the root's selected state from isSelect. A
 * click on a row rewrites isSelect on every station, then asks for every row to be rebound so that
 * the selected state follows.
 */
package com.gw.tsp.module_serve.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_serve.bean.ChargingStationBean
import com.gw.tsp.module_serve.databinding.ServeRvChargingStationBinding

class ChargingStationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The adapter does not watch this list, so callers have to call a notify method after
     * replacing or changing it.
     */
    var chargingStations : MutableList<ChargingStationBean> = ArrayList()


    override fun getItemCount(): Int {
        return chargingStations.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val chargingStationBean = chargingStations[position]
        val context: Context = holder.itemView.context
        viewHolder.binding.tvChargingStationNo.text = chargingStationBean.chargingStationNo
        // iconResId is used as the background of the number label, not as an image.
        viewHolder.binding.tvChargingStationNo.setBackgroundResource(chargingStationBean.iconResId)
        viewHolder.binding.tvChargingStationName.text = chargingStationBean.chargingStationName
        // The distance is shown as stored, with " km" added and no number formatting.
        viewHolder.binding.tvDistance.text = "${chargingStationBean.chargingStationDistance} km"
        viewHolder.binding.tvChargingStationAddress.text = chargingStationBean.chargingStationAddress
        viewHolder.binding.tvChargingStationTag.text = chargingStationBean.time
        viewHolder.binding.root.isSelected = chargingStationBean.isSelect

    }

    /**
     * The class is inner so the click handler can reach chargingStations and notifyItemChanged on
     * the adapter.
     */
    inner class ViewHolder(val binding: ServeRvChargingStationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder. It reads adapterPosition at click time, so it
            // follows whichever station the holder currently shows.
            binding.root.setOnClickListener() {
                chargingStations.forEachIndexed { index, chargingStationBean ->
                    Log.d("onItemClickListener", "元素: $index  $chargingStationBean  adapterPosition: ${this.adapterPosition}")
                    // If adapterPosition is -1 (no position), no index matches and every station
                    // ends up unselected.
                    if (index == this.adapterPosition){
                        chargingStationBean.isSelect = true
                    }else{
                        chargingStationBean.isSelect = false
                    }
                    // Every row is notified on each click, for example five stations give five
                    // notifyItemChanged calls.
                    notifyItemChanged(index)
                }
            }
        }
    }

    interface OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val inflate = ServeRvChargingStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }
}
