/*
 * Passes a compound button's check change to one of two adapters, chosen by type. Type 0 treats
 * the owner as JourneyListAdapter and data as a JourneyRateBean. Any other value treats them as
 * NoaOptionAdapter and one of its ViewHolders. Both paths first store the new state in the
 * adapter's checkedStates at position, then call the adapter's listener.
 */
package com.gw.tsp.module_serve.adapter

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_serve.bean.JourneyRateBean

class OptionCheckedListener(
    private val owner: RecyclerView.Adapter<*>,
    private val position: Int,
    private val data: Any,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {



    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> with(owner as JourneyListAdapter) {
                checkedStates.put(position, isChecked)
                val item = data as JourneyRateBean
                itemSelectChangeListener?.onItemSelectChange(item.id.toString(), position, isChecked)
            }

            else -> with(owner as NoaOptionAdapter) {
                if (selectMode == 1) {
                    checkedStates.put(position, isChecked)
                    // In selectMode 1 the adapter's checkBox field remembers the last toggled box.
                    // Any earlier, different box is unchecked, so only one stays checked. A repeat
                    // toggle of the same box skips this.
                    if (checkBox != null && checkBox != (data as NoaOptionAdapter.ViewHolder).checkBox) {
                        checkBox?.isChecked = false
                    }
                    checkBox = (data as NoaOptionAdapter.ViewHolder).checkBox
                    this.selectChangeListener?.onSelectChanged(
                        "", position, isChecked
                    )
                } else {
                    checkedStates.put(position, isChecked)
                    this.selectChangeListener?.onSelectChanged("", position, isChecked)
                }

            }
        }
    }
}
