/*
 * Shows a fixed list of trip records as rows with date, mileage, top and average speed, total and
 * per-100 km energy, and driving time. onCreateViewHolder inflates each row and has the ViewHolder
 * look up its views once. onBindViewHolder then fills those views from the bean at that position.
 * Rows with haveData true show formatted numbers, and other rows show "--" with the same units.
 * energyType picks the energy units, and runDuration is split into day, hour, minute and second
 * parts by the two substring helpers.
 */
package com.gw.tsp.module_serve.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NumberUtils
import com.gw.tsp.lib_base.bean.CarDataResultBean
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.module_serve.R

/**
 * The list is read directly on every count and bind, so its size and contents at bind time decide
 * what rows exist and what they show.
 */
class CarTCOAdapter(val carDataResultBeanList: List<CarDataResultBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return carDataResultBeanList.size
    }

    //截取flag之后的内容（flag为单个字符），找不到flag或flag在开头时返回原字符串
    fun substringAfterFlag(str: String, flag: String): String {
        var result = str
        var index = str.indexOf(flag)
        // index != 0 also covers the not-found case: indexOf gives -1, the increment makes it 0,
        // and substring(0) returns the whole string. Example: "1天2时" with "天" gives index 1, then
        // 2, then "2时"; "5分" with "天" gives -1, then 0, then "5分".
        if (index != 0) {
            index++
            result = str.substring(index, str.length)
        }
        return result
    }

    //截取flag之前的内容，找不到flag时返回空字符串
    fun substringBeforeFlag(str: String, flag: String): String {
        val index = str.indexOf(flag)
        // Example: "1天2时" with "天" finds index 1 and returns "1"; "2时" with "天" returns "".
        return if (index == -1) "" else str.substring(0, index)
    }

    /**
     * Views are found once when the row is created, so later binds only set text on them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateView: TextView = itemView.findViewById(R.id.tv_date)  // 日期
        val mileageView: TextView = itemView.findViewById(R.id.tv_mileage) //里程
        val timeView: TextView = itemView.findViewById(R.id.tv_time) //时长
        val maxSpeedView: TextView = itemView.findViewById(R.id.tv_speed_top) //最高车速
        val avgSpeedView: TextView = itemView.findViewById(R.id.tv_speed_ev) //平均车速
        val totalEnergyView: TextView = itemView.findViewById(R.id.tv_energy_total) //累计能耗
        val energyConsumptionView: TextView = itemView.findViewById(R.id.tv_energy_100) //百公里油耗
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.serve_item_car_tco, parent, false)
        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        //行程数据
        val viewHolder = holder as ViewHolder
        // This row's date is set the same way whether or not haveData is true.
        val bean = carDataResultBeanList[position]
        //设置日期
        viewHolder.dateView.text = bean.carDataSaveTime
        //判断是否是数据占位
        if (bean.haveData) { //有数据

            //设置里程
            SpanUtils.with(viewHolder.mileageView)
                .append(NumberUtils.format(bean.mileage, 0))
                .setFontSize(22, true)
                .append(" km")
                .setFontSize(14, true)
                .create()
            //设置最高车速
            SpanUtils.with(viewHolder.maxSpeedView)
                .append(NumberUtils.format(bean.maxSpeed, 0))
                .setFontSize(22, true)
                .append(" km/h")
                .setFontSize(14, true)
                .create()
            //设置平均车速
            SpanUtils.with(viewHolder.avgSpeedView)
                .append(NumberUtils.format(bean.avgSpeed, 0))
                .setFontSize(22, true)
                .append(" km/h")
                .setFontSize(14, true)
                .create()
            //累计能耗、百公里能耗
            when (bean.energyType) {
                //0:全电
                0 -> {
                    // Each value is built as a large number at 22 followed by a smaller unit at
                    // 14. The 0 passed to NumberUtils.format asks for no fraction digits.
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append(NumberUtils.format(bean.totalEnergyConsumption, 0))
                        .setFontSize(22, true)
                        .append(" kwh")
                        .setFontSize(14, true)
                        .create()
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append(NumberUtils.format(bean.energyConsumption, 0))
                        .setFontSize(22, true)
                        .append(" kwh")
                        .setFontSize(14, true)
                        .create()
                }
                //1:混动
                1 -> {
                    // Hybrid rows show only the number at 22, with no unit suffix, in both energy
                    // views.
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append(NumberUtils.format(bean.totalEnergyConsumption, 0))
                        .setFontSize(22, true)
                        .create()
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append(NumberUtils.format(bean.energyConsumption, 0))
                        .setFontSize(22, true)
                        .create()
                }
                //2:油车
                2 -> {
                    //设置累计能耗
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append(NumberUtils.format(bean.totalEnergyConsumption, 0))
                        .setFontSize(22, true)
                        .append(" L")
                        .setFontSize(14, true)
                        .create()
                    //设置百公里油耗
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append(NumberUtils.format(bean.energyConsumption, 0))
                        .setFontSize(22, true)
                        .append(" L")
                        .setFontSize(14, true)
                        .create()
                }
            }
            //设置时长
            val time = bean.runDuration
            // The duration is split in the order 天, 时, 分, 秒, each step working on what follows the
            // previous flag. For example, "1天2时3分4秒" gives day "1", hours "2", minutes "3",
            // seconds "4". For "5分30秒" there is no 天 or 时, so day and hours are empty and the
            // remainder stays the whole string, giving minutes "5" and seconds "30". When
            // runDuration is null, timeView is cleared during this bind.
            if (time != null) {
                // Each later step works on what follows the previous flag. Values such as day and
                // hours stay empty when their flag is absent.
                val day = substringBeforeFlag(time, "天") // 去掉天之后的结果
                val substringAfterDay = substringAfterFlag(time, "天")
                val hours = substringBeforeFlag(substringAfterDay, "时") // 去掉时之后的结果
                val substringAfterHour = substringAfterFlag(substringAfterDay, "时")
                val minutes = substringBeforeFlag(substringAfterHour, "分") // 去掉分之后的结果
                // If "秒" is absent, substringBeforeFlag returns "", so no seconds part is shown
                // even when digits follow "分".
                val seconds = substringBeforeFlag(substringAfterFlag(substringAfterHour, "分"), "秒")
                // Only non-empty parts are appended, so "5分30秒" renders as "5 m 30 s", and an
                // empty string produces no text.
                SpanUtils.with(viewHolder.timeView).apply {

                    // Days keep the "天" character as their unit, while hours, minutes and seconds
                    // use " h ", " m " and " s".
                    if (!TextUtils.isEmpty(day)) {
                        append(day).setFontSize(22, true)
                        append("天").setFontSize(14, true)
                    }
                    if (!TextUtils.isEmpty(hours)) {
                        append(hours).setFontSize(22, true)
                        append(" h ").setFontSize(14, true)
                    }
                    if (!TextUtils.isEmpty(minutes)) {
                        append(minutes).setFontSize(22, true)
                        append(" m ").setFontSize(14, true)
                    }
                    if (!TextUtils.isEmpty(seconds)) {
                        append(seconds).setFontSize(22, true)
                        append(" s").setFontSize(14, true)
                    }
                    // create() applies the built spans to timeView, so nothing shows until this
                    // runs.
                    create()
                }
            } else {
                // Clearing the text keeps a reused row from showing a duration from an earlier
                // bind.
                viewHolder.timeView.text = ""
            }

        } else { //占位数据显示
            //里程
            SpanUtils.with(viewHolder.mileageView)
                .append("--").setFontSize(22, true)
                .append(" km")
                .setFontSize(14, true)
                .create()
            //最高车速
            SpanUtils.with(viewHolder.maxSpeedView)
                .append("--").setFontSize(22, true)
                .append(" km/h")
                .setFontSize(14, true)
                .create()
            //平均车速
            SpanUtils.with(viewHolder.avgSpeedView)
                .append("--").setFontSize(22, true)
                .append(" km/h")
                .setFontSize(14, true)
                .create()
            // Placeholder rows use the same units per energyType as rows with data, only with "--"
            // in place of the numbers.
            when (bean.energyType) {
                //0:全电
                0 -> {
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append("--").setFontSize(22, true)
                        .append(" kwh")
                        .setFontSize(14, true)
                        .create()
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append("--").setFontSize(22, true)
                        .append(" kwh")
                        .setFontSize(14, true)
                        .create()
                }
                //1:混动
                1 -> {
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append("--").setFontSize(22, true)
                        .create()
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append("--").setFontSize(22, true)
                        .create()
                }
                //2:油车
                2 -> {
                    //设置累计能耗
                    SpanUtils.with(viewHolder.totalEnergyView)
                        .append("--").setFontSize(22, true)
                        .append(" L")
                        .setFontSize(14, true)
                        .create()
                    //设置百公里油耗
                    SpanUtils.with(viewHolder.energyConsumptionView)
                        .append("--").setFontSize(22, true)
                        .append(" L")
                        .setFontSize(14, true)
                        .create()
                }
            }
            //时长
            SpanUtils.with(viewHolder.timeView)
                .append("--").setFontSize(22, true)
                .append(" h")
                .setFontSize(14, true)
                .append("--").setFontSize(22, true)
                .append(" m")
                .setFontSize(14, true)
                .append("--").setFontSize(22, true)
                .append(" s")
                .setFontSize(14, true)
                .create()
        }


    }
}
