package com.gw.tsp.lib_common.utli

/**
 * Fixed lists of the vehicle screens: air-conditioning temperatures and levels, and the status
 * signals the status queries ask for.
 */
object Constants {

    /**
     * 空调温度档位：15℃ 到 32℃；请求和车况里的档位是下标 + 1
     */
    @JvmField
    val temperatureList: List<String> = (15..32).map { "$it℃" }

    /**
     * 风量档位
     */
    @JvmField
    val levelList: List<String> = (1..7).map { "${it}档" }

    /**
     * 车辆安防页查询的车况信号
     */
    @JvmField
    val QUERY_STATUS_TYPES: Array<String> = arrayOf(
        "armedMode", "engOperateSta", "ldoorOpenSta", "ldoorUnLockeSta", "rdoorOpenSta",
        "rdoorUnLockeSta", "epbParkBrkSts", "fuelSecuritySwitch", "fuelSecurityEnable", "powerState"
    )

    /**
     * OTA 预约前查询的车况信号
     */
    @JvmField
    val vehicleStatusCommands: Array<String> = arrayOf("powerState", "engOperateSta", "bmsBattSoc", "epbParkBrkSts")

    /**
     * 空调页查询的车况信号
     */
    @JvmField
    val vehicleStatusKeys: Array<String> = arrayOf(
        "bdmAcOpenState", "bdmAcTempState", "acInvehTemp", "acDefrostSts", "parkingState", "powerState"
    )

    /**
     * OTA 升级查询的车况信号
     */
    @JvmField
    val vehicleStatusCodes: Array<String> = arrayOf("powerState", "engOperateSta", "bmsBattSoc", "epbParkBrkSts", "wifiState")

    /**
     * MQTT 客户端标识的键
     */
    const val CLIENTID = "clientId"
}
