package com.gw.tsp.lib_common.utli

/**
 * Fixed lists of the vehicle screens: air-conditioning temperatures and levels, and the status
 * signals the status queries ask for.
 */
object Constants {

    /**
     * 空调温度档位：Low、16.5℃ 到 31.5℃（每档 0.5℃）、High；请求和车况里的档位是下标 + 1
     */
    @JvmField
    val temperatureList: List<String> =
        listOf("Low") + (1..31).map { "${(160 + 5 * it) / 10.0}".removeSuffix(".0") + "℃" } + "High"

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
        "T0001", "V0001", "V0002", "V0003", "V0004", "V0005", "V0006",
        "V0007", "V0008", "V0013", "V0014", "V0015", "V0016", "V0017", "V0018"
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
    val vehicleStatusKeys: Array<String> = QUERY_STATUS_TYPES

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
