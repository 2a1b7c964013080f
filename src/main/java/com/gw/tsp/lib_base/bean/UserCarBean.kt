package com.gw.tsp.lib_base.bean

/**
 * description: 用户车辆列表实体类
 */
data class UserCarBean(
    val token: String? = null,
    val tokenExpire: String? = null,
    val auth: Int? = null,
    val isIdentity: Int? = null,
    val hasBindingCar: Int? = 0,
    val userCarDTOList: List<List<UserCarDetailBean>>? = null,
    val hasUpgradeCar: Int? = null,
    val upgradeStatus: Int? = null,
    val upgradeStatusDesc: String? = null,
    val upgradeInfoUrl: String? = null,
)
