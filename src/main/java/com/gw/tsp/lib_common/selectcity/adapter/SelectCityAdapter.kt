/*
 * Shows CityBean rows, each with an uppercase initial header, the name followed by any suffix, and
 * a highlight for the chosen row. setItems fills the shared list through the base class, then
 * flags which beans get a visible letter header, and bindItem reads that flag for each row.
 * Selection is set from outside through selectedPosition, and bindItem compares names against the
 * bean at that index.
 */
package com.gw.tsp.lib_common.selectcity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.bean.CityBean
import com.gw.tsp.lib_common.databinding.CommonPopCityPickerItemBinding

/**
 * 城市选择列表的Adapter
 */
class SelectCityAdapter : BaseRvAdapter<CityBean, CommonPopCityPickerItemBinding>() {
    /**
     * Only lowercase letters are listed, so an initial stored in uppercase never matches and that
     * row's header stays hidden.
     */
    val initials: Array<String> = arrayOf(
        "a",
        "b",
        "c",
        "d",
        "e",
        "f",
        "g",
        "h",
        "i",
        "j",
        "k",
        "l",
        "m",
        "n",
        "o",
        "p",
        "q",
        "r",
        "s",
        "t",
        "u",
        "v",
        "w",
        "x",
        "y",
        "z"
    )
    /**
     * -1 means nothing is selected; any other value is used directly as an index into items while
     * rows bind.
     */
    @JvmField
    var selectedPosition = -1

    override fun setItems(items: Collection<CityBean>?) {
        super.setItems(items)
        // For each letter, only the first city with that initial in list order gets its header.
        // Flags are only set here and never cleared.
        // Any Collection is read as a list, and null leaves nothing to flag.
        // Its beans are the same objects now held in items.
        val list = items?.toList() ?: return
        // For example, with initials b, a, a in that order, the pass for a flags index 1 and the
        // pass for b flags index 0, so index 2 shows no header.
        for (element in initials) {
            for (i in 0 until list.size) {
                val dateSource = list[i]
                if (element == dateSource.initial) {
                    dateSource.isShowInitial = true
                    break
                }
            }
        }
    }

    override fun bindItem(
        holder: CommonRvHolder<CommonPopCityPickerItemBinding>,
        position: Int,
        binding: CommonPopCityPickerItemBinding,
        bean: CityBean
    ) {
        binding.tvInitial.text = bean.initial?.uppercase()
        // INVISIBLE rather than GONE keeps the header's space in the layout on rows without a
        // header.
        binding.tvInitial.visibility =
            if (bean.isShowInitial == true) View.VISIBLE else View.INVISIBLE
        // A null suffix adds nothing after the name.
        binding.name.text = "${bean.name}${bean.suffix.orEmpty()}"

        // Matching is by name, not position, so every row with the same name as the selected one
        // is highlighted too.
        val isSelected = selectedPosition != -1 && items[selectedPosition].name == bean.name
        // The selected row's name view is disabled.
        binding.name.isEnabled = !isSelected
        binding.selectImg.visibility = if (isSelected) View.VISIBLE else View.GONE
        if (isSelected) {
            binding.container.setBackgroundColor(holder.itemView.context.getColor(R.color.color_ECECEC))
        } else {
            binding.container.setBackgroundColor(holder.itemView.context.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches rows itself.
        val binding = CommonPopCityPickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonRvHolder(binding)
    }

}
