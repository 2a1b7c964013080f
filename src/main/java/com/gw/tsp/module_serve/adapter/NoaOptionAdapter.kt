/*
 * Shows a list of options, each with a Glide-loaded picture, its content text and a checkbox. It
 * records which positions are checked in checkedStates, keyed by adapter position. Tapping a row
 * toggles its checkbox. In SINGLE_SELECT mode the adapter also keeps the checked CheckBox in
 * checkBox, unchecks the previous one when another row is checked, and reports changes to
 * selectChangeListener. selectedOptions turns the checked positions back into option objects.
 */
package com.gw.tsp.module_serve.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.NOAOptionDTO
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.widget.RoundImageView

/**
 * Lists options with a picture, description and checkbox. In single-select mode checking a row
 * hands the current selection over to it; otherwise each row keeps its own state.
 */
@SuppressLint("NotifyDataSetChanged")
class NoaOptionAdapter(private val optionBeans: List<NOAOptionDTO>, context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only SINGLE_SELECT, the default, has a branch in the click handler; with any other value a
     * tap still toggles and records the row but calls no listener.
     */
    var selectMode = SINGLE_SELECT
    /**
     * The CheckBox view of the row last checked in single-select mode, or null when none is; it is
     * compared by identity with the tapped row's view.
     */
    var checkBox: CheckBox? = null
    /**
     * Maps adapter position to checked state; positions never toggled are absent and read as
     * false.
     */
    val checkedStates = mutableMapOf<Int, Boolean>()
    var selectChangeListener: OnItemSelectChangeListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.cb_item_check)
        val itemLayout: RelativeLayout = view.findViewById(R.id.rl_item)
        val descriptionView: TextView = view.findViewById(R.id.tv_description)
        val picImage: RoundImageView = view.findViewById(R.id.img_pic)
    }

    interface OnItemSelectChangeListener {
        /**
         * selectedItems is "optionContent,optionTag", e.g. content "A" and tag "1" give "A,1".
         */
        fun onSelectChanged(selectedItems: String, position: Int, isSelect: Boolean)
    }

    interface OnItemClickListener {}

    val selectedOptions: MutableList<NOAOptionDTO>
        get() {
        val list = mutableListOf<NOAOptionDTO>()
        // Positions come out in the map's insertion order, which mutableMapOf keeps, not in list
        // order: checking position 3 and then 1 yields options [3, 1]. Unchecking keeps the key,
        // so rechecking a position does not move it.
        val checkedPositions = checkedStates.filter { it.value }.keys.map { it }
        checkedPositions.forEach {
            // Indexes optionBeans directly, so checkedStates must only hold positions inside the
            // list.
            list.add(optionBeans[it])
        }
        return list
    }


    override fun getItemCount() = optionBeans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val optionBean = optionBeans[position]
        // The previous choice is unchecked and recorded as such, so a switch of answer keeps one.
        viewHolder.checkBox.setOnCheckedChangeListener(OptionCheckedListener(this, position, viewHolder, 1))

        Glide.with(viewHolder.itemView.context)
            .load(optionBean.img)
            .into(viewHolder.picImage)

        // Views are recycled, so each bind restores the checkbox from checkedStates rather than
        // keeping what the reused view showed; the listener set above is already attached when
        // this runs.
        viewHolder.checkBox.isChecked = checkedStates[position] ?: false
        viewHolder.itemLayout.setOnClickListener {
            // A tap anywhere on the row flips the checkbox, so an unchecked row becomes checked
            // and a checked one unchecked.
            val isChecked = !viewHolder.checkBox.isChecked
            // Saved before the listeners hear of it, so the selection they read (and the next bind of
            // this position) has the new state.
            checkedStates[position] = isChecked
            viewHolder.checkBox.isChecked = isChecked
            when (selectMode) {
                SINGLE_SELECT -> {
                    if (isChecked) {
                        selectChangeListener?.onSelectChanged(
                            "${optionBean.optionContent},${optionBean.optionTag}",
                            position,
                            true
                        )

                        // 取消之前选中的选项
                        if (checkBox != null && checkBox != viewHolder.checkBox) {
                            // Setting isChecked here also fires the old view's own checked-change
                            // listener. The false notification that follows carries the tapped
                            // row's string and position, not the previous row's.
                            checkBox?.isChecked = false
                            // 通知选中项的位置变化
                            selectChangeListener?.onSelectChanged(
                                "${optionBean.optionContent},${optionBean.optionTag}",
                                position,
                                false
                            )
                        }
                        // 将点击的CheckBox设为当前选中的CheckBox
                        checkBox = viewHolder.checkBox
                    } else {
                        // Unchecking the current selection only drops the reference, so a later
                        // check has nothing to uncheck; no listener is told of this deselection.
                        if (checkBox == viewHolder.checkBox) {
                            checkBox = null
                        }
                    }
                }

            }
        }
        viewHolder.descriptionView.text = "${optionBean.optionContent}"

    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.serve_item_noa_option, parent, false)
        return ViewHolder(view)
    }

    companion object {
        private const val SINGLE_SELECT = 1
    }

}
