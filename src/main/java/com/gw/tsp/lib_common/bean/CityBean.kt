/*
 * Models a region node that picker views list by name.
 */
package com.gw.tsp.lib_common.bean

import com.contrarywind.interfaces.IPickerViewData
import com.squareup.moshi.Json

/**
 * Moshi fills area from the JSON key nodes, so each node may hold its own child CityBean nodes.
 */
data class CityBean(
    val id: Int? = null,
    val name: String = "",
    val ordera: Int? = null,
    val parentId: Int? = null,
    val suffix: String? = null,
    @Json(name = "nodes")
    val area: List<CityBean>? = null,
    val initial: String? = null,//首字母
    var isShowInitial: Boolean? = null
): IPickerViewData {
    override fun getPickerViewText(): String = this.name
}
