/*
 * Renders a fixed list of feedback records, one row per FeedbackDTO, showing the creation date,
 * the feedback type and the remark. The list is supplied at construction and the adapter offers no
 * way to replace it, so showing new data means creating a new adapter.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.module_mine.R

class MyFeedbackAdapter(val feedbackList: List<FeedbackDTO>) :
    RecyclerView.Adapter<MyFeedbackAdapter.ViewHolder>() {

    interface OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.mine_item_my_feedback, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feedback = feedbackList[position]
        // TimeDateUtil formats createTime with a year-month-day pattern, so the time of day is not
        // shown.
        holder.dateView.text = TimeDateUtil.formatTime(feedback.createTime, "yyyy-MM-dd")
        holder.typeView.text = feedback.feedbackType

        holder.noteView.text = feedback.remark
    }

    override fun getItemCount(): Int = feedbackList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups run once per holder rather than on every bind; the !! throws if the inflated
         * layout lacks the id.
         */
        var dateView: TextView = itemView.findViewById<TextView>(R.id.tv_date)!!
        var typeView: TextView = itemView.findViewById<TextView>(R.id.tv_type_value)!!
        var noteView: TextView = itemView.findViewById<TextView>(R.id.tv_note_value)!!
    }
}
