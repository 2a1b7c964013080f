package com.gw.tsp.lib_base.bean

import java.io.Serializable

/**
 * 绑车车辆信息
 */
data class UserCarDetailBean(
    val id: String? = null,
    val name: String? = null,
    val carPlateNumber: String? = null,
    val carSeriesName: String? = null,
    val carVin: String? = null,
    val pic: String? = null,
    val brand: String? = null,
    val status: Int? = null,
    val permission: Int? = null,
    val authorizeNum: Int? = null,
    val brandUrl: String? = null,
    val linkUrl: String? = null,
    var checked: Boolean? = null,//选中车辆 选中车辆状态
    val upgradeCurrentInfo: UpgradeCurrentInfo? = null //车辆更新状态
) : Serializable
