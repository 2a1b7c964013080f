package com.gw.tsp.module_serve.bean

/**
 * 行駛紀錄查詢參數
 */
data class VehicleRecordQueryRunParam(
    var currentPage: Int,//當前頁
    var pageSize: Int,//每頁行數

    var startDay: String,// 開始日期
    var endDay: String, // 結束日期

    var type: Int,

    var vehicleId: String
)
