/*
 * Holds nullable endpoint strings for binding, unbinding, listing, querying and renaming a car,
 * plus a flow id.
 */
package com.obvevel.lib_db.model

/**
 * Each field defaults to null when omitted.
 */
data class ModuleBindCarModel(
    val bindCarFlowId: String? = null,
    val urlCardUpload: String? = null,
    val urlCarBinding: String? = null,//绑定一辆单车
    val urlCarUnbinding: String? = null,//解绑一辆单车
    val urlCarList: String? = null,//列表
    val urlCarInfo: String? = null,//获取车辆信息
    val urlCarRename :String? = null //单车，重新命名

)
