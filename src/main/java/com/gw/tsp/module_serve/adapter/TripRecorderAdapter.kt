/*
 * Shows trip records from trips. Each row has a time range, start and end addresses, and a
 * wrapping row of four tag texts built from the trip's energy use, top speed, duration and
 * mileage. Each bind creates a fresh FlexboxLayoutManager and TripRecorderTagAdapter for the row's
 * inner list and hands it the four tags, formatted by CarDataUtil. Nothing here notifies the
 * adapter when trips changes, so callers must do that after replacing or editing the list.
 */
package com.gw.tsp.module_serve.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.bean.TripInfoBean
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataItemBean
import com.gw.tsp.module_serve.databinding.ServeItemTripRecorderBinding
import com.gw.tsp.module_serve.util.CarDataUtil
import java.text.SimpleDateFormat

class TripRecorderAdapter :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onBindViewHolder indexes this list directly by adapter position.
     */
    var trips: MutableList<VehicleRecordRunDataItemBean> = mutableListOf()


    interface OnItemClickListener {}

    override fun getItemCount(): Int {
        return trips?.size ?: 0
    }


    inner class ViewHolder(val binding: ServeItemTripRecorderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val bean = trips[position]

        // The time line is shown only when both start and end times are non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(bean.tripStTm) && !TextUtils.isEmpty(bean.tripEdTm)) {
            // Both times are parsed as "yyyy-MM-dd HH:mm:ss", and parse throws ParseException on a
            // string in any other layout. Parsing and formatting use the same default time zone,
            // so the wall-clock times are kept.
            val stTmDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.tripStTm!!)
            val edTmDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.tripEdTm!!)
            // The end keeps only "HH:mm", so the text is the start as "yyyy/MM/dd HH:mm", a
            // hyphen, then the end time; a trip ending on a later day shows no end date.
            viewHolder.binding.tvDate.text =
                "${SimpleDateFormat("yyyy/MM/dd HH:mm").format(stTmDate)}-${SimpleDateFormat("HH:mm").format(edTmDate)}"
        } else {
            viewHolder.binding.tvDate.text = ""
        }
        viewHolder.binding.tvStartLocation.text = bean.startAddress
        viewHolder.binding.tvEndLocation.text = bean.tripAddress

        // ROW with WRAP and FLEX_START lays the tags left to right and starts a new line when a
        // line is full.
        val layoutManager = FlexboxLayoutManager(viewHolder.binding.root.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        viewHolder.binding.rvTag.layoutManager = layoutManager

        //行程百公里能耗
        val power_kwh =
            "百公里能耗" + CarDataUtil.formatScaled(bean.eletyCsm, 1) + "kWh"

        //最高车速
        val maxSpeed = "最高车速" + CarDataUtil.getIntegerPart(bean.maxVlty)   + "km/h"

        //耗时
        val consumeTime =
            if (CarDataUtil.isOverOneHour(bean.wkTm ))
                "耗时" + CarDataUtil.formatHours( bean.wkTm ) + viewHolder.itemView.context.getString(R.string.serve_duratione_h)
            else
                "耗时" + CarDataUtil.formatHours( bean.wkTm ) + viewHolder.itemView.context.getString(R.string.serve_duratione_min)

        //里程
        val distance = "里程" + CarDataUtil.formatKilometers(bean.wkmg) + "km"

        // A new tag adapter is made on each bind, so a recycled row's tags are fully replaced;
        // they appear in the order added below.
        val adapter = TripRecorderTagAdapter()
        viewHolder.binding.rvTag.adapter = adapter
        val infos = mutableListOf<TripInfoBean>()
        infos.add(TripInfoBean(power_kwh))
        infos.add(TripInfoBean(maxSpeed))
        // The duration tag formats wkTm with formatHours in both cases; isOverOneHour only picks
        // the hour or minute unit string.
        infos.add(TripInfoBean(consumeTime))
        infos.add(TripInfoBean(distance))
        adapter.setData(infos)

    }

    /**
     * defaultViewType equals the 0 that RecyclerView's getItemViewType returns by default, which
     * this adapter does not override; onCreateViewHolder ignores viewType.
     */
    companion object {
        /**
         * 默认图文样式
         */
        const val defaultViewType = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false and wraps the view in its generated binding, so child
        // views are looked up once per holder.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.serve_item_trip_recorder, parent, false)
        val binding = ServeItemTripRecorderBinding.bind(view)
        return ViewHolder(binding)
    }

}
