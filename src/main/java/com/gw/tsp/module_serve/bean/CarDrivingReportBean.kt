/*
 * Pairs a report's trip info list with its trip recorder list; both default to null.
 */
package com.gw.tsp.module_serve.bean

data class CarDrivingReportBean(
    var drivingInfoList: List<TripInfoBean>? = null,
    var tripRecorderList: List<TripRecorderBean>? = null
)
