package com.gw.tsp.lib_base.bean

/**
 * 状态数据
 */
data class VehicleStatus(
    val acInvehTemp: Double? = null ,      //AC in-vehicle temperature
    val bdmAcOpenState: Int? = null,       //AC
    val bdmAcTempState: Int? = null,
    val bmsBattSoc: String? = null ,        //Battery power
    val parkingState: Int? = null ,        //is parking
    val powerState: Int? = null,
    val vehicleModel: Int? = null,
    val vehicleModel2: Int? = null,
    val wifiState: Int? = null,            //is open wifi
    val time: String? = null,
    val armedMode: Int? = null,
    val engOperateSta: Int? = null,
    val ldoorOpenSta: Int? = null,
    val ldoorUnLockeSta: Int? = null,
    val rdoorOpenSta: Int? = null,
    val rdoorUnLockeSta: Int? = null,
    val range: String? = null,            //range
    val ureaTankLvl: String? = null,
    val epbParkBrkSts: Int? = null,
    val acDefrostSts: Int? = null,  // 前除霜功能(defrost function)
    val fuelSecuritySwitch: Int? = null, // 移动式防盗报警开关(Anti-theft alarm switch)
    val fuelSecurityEnable: Int? = null, // 移动式防盗报警状态(Anti-theft alarm status)
)
