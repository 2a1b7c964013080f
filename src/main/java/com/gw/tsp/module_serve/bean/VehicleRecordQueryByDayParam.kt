package com.gw.tsp.module_serve.bean

/**
 * 查询车辆日统计记录
 */
data class VehicleRecordQueryByDayParam(
    var startDay: String,
    var endDay: String,
    var type: Int, //type 0-日统计 1-周报
    var vehicleId: String,
)
