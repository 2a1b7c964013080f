/*
 * A province record whose name serves as its picker text, with its cities nested under it.
 */
package com.gw.tsp.lib_common.bean

import com.contrarywind.interfaces.IPickerViewData
import com.squareup.moshi.Json

/**
 * Moshi fills city from the JSON key nodes.
 */
data class ProvinceBean(
    val id: Int?,
    val name: String = "",
    @Json(name = "nodes")
    val city: List<CityBean>?,
    val ordera: Int?,
    val parentId: Int?,
    val suffix: String?,
    val code: String?,
    val initial: String?,
    var isShowInitial: Boolean?
) : IPickerViewData {
    /**
     * Each picker entry is labelled with the province's name.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
