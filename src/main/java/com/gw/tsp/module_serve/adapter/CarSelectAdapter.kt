/*
 * RecyclerView adapter that lists the user's cars from a fixed list, showing plate number, name
 * and a Glide-loaded picture. A car whose checked flag is true gets the pressed background, and
 * all others get the normal one. Each bind sets a click listener on the row's vehicle layout, and
 * that listener receives this adapter and the row position. onItemClickListener is the callback
 * slot that outside code can set.
 */
package com.gw.tsp.module_serve.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.module_serve.R
import app.adapter.click.AdapterItemClickListener

class CarSelectAdapter(val cars: List<UserCarDetailBean>) :
    RecyclerView.Adapter<CarSelectAdapter.ViewHolder>() {
    /**
     * Stays null until a caller assigns it.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.serve_item_car_select, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder_: ViewHolder, position: Int) {
        val carBean = cars[position]
        holder_.carNumView.text = carBean.carPlateNumber
        holder_.carNameView.text = carBean.name
        // The picture loads on every bind, so a recycled row gets the current car's image.
        Glide.with(holder_.itemView.context)
            .load(carBean.pic)
            .into(holder_.carPicView)

        // checked is compared to true, so null counts as unchecked.
        if (carBean.checked==true) {
            holder_.vehicleLayout.setBackgroundResource(R.drawable.serve_car_select_bg_pressed)
        } else {
            holder_.vehicleLayout.setBackgroundResource(R.drawable.serve_car_select_bg_normal)

        }
        // The position is captured at bind time. If the list changes, the rows must be rebound
        // before a click reports a current index.
        holder_.vehicleLayout.setOnClickListener(AdapterItemClickListener(this, position, 4))
    }

    override fun getItemCount(): Int {
        return cars.size
    }

    /**
     * The four views are looked up once when the holder is created, so binds reuse them without
     * calling findViewById again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vehicleLayout: LinearLayout
        var carNumView: TextView
        var carNameView: TextView
        var carPicView: ImageView

        init {

            vehicleLayout = itemView.findViewById(R.id.ll_vehicle)
            carNumView = itemView.findViewById(R.id.tv_car_num)
            carNameView = itemView.findViewById(R.id.tv_car_name)
            carPicView = itemView.findViewById(R.id.iv_car_pic)
        }
    }

}
