/*
 * Binds service stations into rows showing name, address and distance, with phone and navigation
 * areas. Clicks on those areas hand the whole station object to itemClickListener. A null name or
 * address shows as empty text. When the station has both coordinates, the distance line is built
 * with SpanUtils and coloured; otherwise a fixed unknown-distance text is shown.
 */
package com.gw.tsp.module_serve.adapter

import android.content.Context
import android.icu.text.DecimalFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.module_serve.R

class ServiceStationListAdapter(
    private val serviceStationDTOs: List<ServiceStationDTO>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_station_name)
        val addressView: TextView = view.findViewById(R.id.tv_station_address)
        val distanceView: TextView = view.findViewById(R.id.tv_station_distance)
        val phoneLayout: LinearLayout = view.findViewById(R.id.ll_phone)
        val navigationLayout: LinearLayout = view.findViewById(R.id.ll_navigation)
    }

    /**
     * Callbacks receive the station captured at bind time rather than a position.
     */
    interface OnItemClickListener {
        fun onPhoneClick(serviceStation: ServiceStationDTO)
        fun onNavigationClick(serviceStation: ServiceStationDTO)
    }

    override fun getItemCount() = serviceStationDTOs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.serve_item_service_station, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val serviceStationDTO = serviceStationDTOs[position]
        viewHolder.nameView.text = serviceStationDTO.name.orEmpty()
        viewHolder.addressView.text = serviceStationDTO.address.orEmpty()
        // The check is on the coordinates, but the number shown is the distance field. "0.0" keeps
        // one decimal and at least one integer digit, so 3.14 becomes "距离:3.1km" and 0.5 becomes
        // "距离:0.5km".
        if (serviceStationDTO.longitude != null && serviceStationDTO.latitude != null) {
            SpanUtils.with(viewHolder.distanceView)
                .append("距离:")
                .append(DecimalFormat("0.0").format(serviceStationDTO.distance) + "km")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_2478FF))
                .create()
        } else {
            // Plain text here also replaces any spanned distance left on a recycled view.
            viewHolder.distanceView.text = "距离: 未知"
        }
        // Listeners are set again on every bind, so a recycled row reports its current station.
        viewHolder.phoneLayout.setOnClickListener {
            itemClickListener?.onPhoneClick(serviceStationDTO)
        }
        viewHolder.navigationLayout.setOnClickListener {
            itemClickListener?.onNavigationClick(serviceStationDTO)
        }
    }
}
