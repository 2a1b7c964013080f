/*
 * Binds journey records into rows that show the route, start time, score, distance, consumption
 * per 100 km and a suggestion count. Consecutive rows with the same date are grouped under one
 * date header. Setting selectionMode to anything but 1 shows a checkbox on each row. Each checkbox
 * change is stored in checkedStates by position and passed on to itemSelectChangeListener. A tap
 * on the row goes to an AdapterItemClickListener built from this adapter, the holder and the
 * position.
 */
package com.gw.tsp.module_serve.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.DecimalFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.fragment.AdapterItemClickListener
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.bean.JourneyRateBean

class JourneyListAdapter(
        journeyRateBeans: List<JourneyRateBean>,
        electric: Boolean,
        context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller's list is kept as given, so rows and itemCount reflect its contents at bind time.
     */
    private val journeyRates = journeyRateBeans
    /**
     * Checkbox state keyed by adapter position. Every checkbox change writes it, and a bind in
     * multi-select mode reads it back. A position with no entry is shown unchecked.
     */
    @SuppressLint("UseSparseArrays")
    val checkedStates = mutableMapOf<Int?, Boolean?>()
    /**
     * Only 1 hides the checkboxes; any other value shows them, not just 2.
     */
    var selectionMode = 1 // 1正常，2多选
    /**
     * Picks the consumption unit: kwh/100km when true, L/100km when false. The arithmetic is the
     * same either way.
     */
    private var electric = electric

    var itemClickListener: OnItemClickListener? = null
    var itemSelectChangeListener: OnItemSelectChangeListener? = null
    override fun getItemCount(): Int {
        return journeyRates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.serve_item_journey_rate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewHolder
        val journeyRateBean = journeyRates[position]
        // A header shows on the first row and on any row whose date differs from the previous
        // row's. This only groups correctly if equal dates sit next to each other in the list.
        // Example: dates A, A, B give headers on rows 0 and 2 only.
        if (position == 0) { // 第一个一般是头布局
            viewHolder.groupHeader.visibility = View.VISIBLE
            viewHolder.groupHeader.text = journeyRateBean.date
        } else {
            val date: String? = journeyRateBean.date
            // A null date never counts as a match, so every row without a date gets its own
            // header.
            if (date != null && date == journeyRates[position - 1].date) { // 说明是同一组
                viewHolder.groupHeader.visibility = View.GONE
            } else { // 说明不是同一组了
                viewHolder.groupHeader.visibility = View.VISIBLE
                viewHolder.groupHeader.text = journeyRateBean.date
            }
        }
        // The listener captures this bind's position and bean, so it is replaced on every bind.
        // That keeps a recycled checkbox from reporting the row it showed before. The first
        // argument passed to onItemSelectChange is the bean's id as a string.
        viewHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            checkedStates[position] = isChecked
            itemSelectChangeListener?.onItemSelectChange(journeyRateBean.id.toString(), position, isChecked)
        }
        if (selectionMode == 1) {
            viewHolder.checkBox.visibility = View.GONE
        } else {
            viewHolder.checkBox.visibility = View.VISIBLE
            val checked: Boolean = checkedStates?.get(position) ?: false
            viewHolder.checkBox.isChecked = checked
        }
        // Builds start city and district, a hyphen, then end city and district. Any missing part
        // becomes empty, so a journey with no end reads as "CityDistrict-".
        viewHolder.seeText.text = "${journeyRateBean.begin?.city
                ?: ""}${journeyRateBean.begin?.district ?: ""}-${journeyRateBean.end?.city
                ?: ""}${journeyRateBean.end?.district ?: ""}"
        // Keeps characters 11 to 15 of the start time. For a string shaped like yyyy-MM-dd
        // HH:mm:ss, that is HH:mm. A string shorter than 16 characters makes substring throw.
        viewHolder.timeText.text = "${journeyRateBean.begin?.time?.substring(11,16)}"
        // Shows one decimal, with a missing score shown as 0.0. For example, 87 shows as "87.0"
        // and 4.26 as "4.3".
        viewHolder.rateText.text = DecimalFormat("0.0").format(journeyRateBean.totalScore ?: 0)
        // value in bold 15dp, unit in 12dp
        SpanUtils.with(viewHolder.mileageText).apply {
            // mileage is read with !!, so every bean bound here must carry a mileage.
            append(DecimalFormat("0.0").format(journeyRateBean.mileage!!))
            setFontSize(15, true)
            setBold()
            append(" km")
            setFontSize(12, true)
            create()
        }
        // The per-100 km label is written only when energyConsumption is present and mileage is
        // above zero.
        if (journeyRateBean?.energyConsumption != null) {
            // totalMileage holds the journey's energyConsumption as a Double. It is the dividend
            // of the per-100 km figure below.
            var totalMileage = journeyRateBean.energyConsumption?.toDouble()
            if (electric) {
                if ((journeyRateBean.mileage ?: 0) > 0) {
                    val i = journeyRateBean.mileage!!.toInt()
                    SpanUtils.with(viewHolder.mileage100Text).apply {
                        // Consumption per 100 km over the whole-kilometre mileage. Example: 6.3
                        // over 45 km becomes 6.3 / 45 * 100 = 14.0. A zero mileage shows nothing.
                        append(DecimalFormat("0.0").format(totalMileage!!/i*100))
                        setFontSize(15, true)
                        setBold()
                        append(" kwh/100km")
                        setFontSize(12, true)
                        create()
                    }
                }
            } else {
                // Same calculation as the electric branch; only the unit suffix differs.
                if ((journeyRateBean.mileage ?: 0) > 0) {
                    val i = journeyRateBean.mileage!!.toInt()
                    SpanUtils.with(viewHolder.mileage100Text).apply {
                        append(DecimalFormat("0.0").format(totalMileage!!/i*100))
                        setFontSize(15, true)
                        setBold()
                        append(" L/100km")
                        setFontSize(12, true)
                        create()
                    }
                }
            }
        }
        // The badge is hidden for both a null and a zero count. Any other count is shown as its
        // number, so 3 shows "3".
        if (journeyRateBean.suggestionCount != null) {
            if (journeyRateBean.suggestionCount == 0) {
                viewHolder.recommendSizeText.visibility = View.GONE
            } else {
                viewHolder.recommendSizeText.visibility = View.VISIBLE
                viewHolder.recommendSizeText.text = "${journeyRateBean.suggestionCount}"
            }
        } else {
            viewHolder.recommendSizeText.visibility = View.GONE
        }
        viewHolder.itemLayout.setOnClickListener(AdapterItemClickListener(this, viewHolder, position, 1))
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, row: Int)
    }

    interface OnItemSelectChangeListener {
        fun onItemSelectChange(date:String, position:Int, isChecked:Boolean)
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no lookups. Every id must
     * exist in serve_item_journey_rate.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var groupHeader: TextView
        var timeText: TextView
        var seeText: TextView
        var rateText: TextView
        var mileageText: TextView
        var mileage100Text: TextView
        var recommendSizeText: TextView
        var checkBox: CheckBox
        var itemLayout: LinearLayout

        init {
            groupHeader = itemView.findViewById(R.id.tv_group)
            timeText = itemView.findViewById(R.id.tv_item_time)
            seeText = itemView.findViewById(R.id.tv_item_see)
            rateText = itemView.findViewById(R.id.tv_item_rate)
            mileageText = itemView.findViewById(R.id.tv_item_mileage)
            mileage100Text = itemView.findViewById(R.id.tv_item_mileage_100)
            checkBox = itemView.findViewById(R.id.cb_item_check)
            itemLayout = itemView.findViewById(R.id.ll_item)
            recommendSizeText = itemView.findViewById(R.id.tv_item_recommend_size)
        }
    }
}
