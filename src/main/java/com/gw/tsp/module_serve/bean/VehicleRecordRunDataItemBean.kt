/*
 * Holds one trip record as a plain data class, with every value kept as a nullable string that
 * defaults to null, so any field absent from the source data simply stays null.
 */
package com.gw.tsp.module_serve.bean

/**
 * Equality, hashCode, copy and toString cover all eighteen constructor properties, and because
 * each one is a var, two instances that were equal can stop being equal after any field is
 * reassigned.
 */
data class VehicleRecordRunDataItemBean(
        var avgVlty: String? = null,
        var eletyCsm: String? = null,
        var hygnCsm: String? = null,
        var maxVlty: String? = null,
        var plate: String? = null,
        var startLattd: String? = null,
        var startLngtd: String? = null,
        var tkMdl: String? = null,
        var tripEdLat: String? = null,
        var tripEdLng: String? = null,
        var tripEdTm: String? = null,// 行程结束时间
        var tripStTm: String? = null,// 行程开始时间
        var updateTm: String? = null,
        var vin: String? = null,
        var wkTm: String? = null,// 行程时间
        var wkmg: String? = null,
        var startAddress: String? = null,
        var tripAddress: String? = null
)
