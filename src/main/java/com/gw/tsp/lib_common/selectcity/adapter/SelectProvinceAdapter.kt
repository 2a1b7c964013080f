/*
 * Lists ProvinceBean rows in the same row layout as the city picker, with a letter header, the
 * name plus its suffix, and a highlighted selected row. setItems stores the beans through the base
 * class and then marks, for each letter, the bean that opens that letter's group. bindItem uses
 * that mark to show or hide the header and uses selectedPosition to decide the highlight.
 */
package com.gw.tsp.lib_common.selectcity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_common.databinding.CommonPopCityPickerItemBinding

/**
 * 省份选择列表的Adapter
 */
class SelectProvinceAdapter : BaseRvAdapter<ProvinceBean, CommonPopCityPickerItemBinding>() {
    /**
     * Comparison against these is case-sensitive, so only lowercase initials can earn a header.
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
     * This stays -1 until a caller picks a row; a non-negative value must be within items when
     * binding runs.
     */
    @JvmField
    var selectedPosition = -1

    override fun setItems(items: Collection<ProvinceBean>?) {
        super.setItems(items)
        // Each letter a to z shows its header on the first province carrying it in list order.
        // Later ones keep their flag, which is never reset.
        // A null collection sets no flags. The flags land on the
        // same bean objects copied into items.
        val list = items?.toList() ?: return
        // Loops letters outermost and breaks at the first hit. With provinces g, h, g, only
        // indices 0 and 1 are flagged.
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
        bean: ProvinceBean
    ) {
        binding.tvInitial.text = bean.initial?.uppercase()
        // A hidden header still takes up its space, so rows with and without a header line up
        // alike.
        binding.tvInitial.visibility =
            if (bean.isShowInitial == true) View.VISIBLE else View.INVISIBLE
        // The optional suffix is appended directly to the name, or nothing is added when it is
        // null.
        binding.name.text = "${bean.name}${bean.suffix.orEmpty()}"

        // Two provinces with the same name would both show as selected, because the bean at
        // selectedPosition is matched by name.
        val isSelected = selectedPosition != -1 && items[selectedPosition].name == bean.name
        // The selected row gets a disabled name view, a visible check image and a grey background;
        // other rows get a white background.
        binding.name.isEnabled = !isSelected
        binding.selectImg.visibility = if (isSelected) View.VISIBLE else View.GONE
        if (isSelected) {
            binding.container.setBackgroundColor(
                holder.itemView.context.getColor(R.color.color_ECECEC)
            )
        } else {
            binding.container.setBackgroundColor(holder.itemView.context.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is not attached here; RecyclerView adds it to the parent later.
        val binding = CommonPopCityPickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonRvHolder(binding)
    }

}
