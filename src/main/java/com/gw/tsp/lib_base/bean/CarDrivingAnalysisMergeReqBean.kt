/*
 * Carries a vin and a list of integer route ids, both defaulting to null.
 */
package com.gw.tsp.lib_base.bean

data class CarDrivingAnalysisMergeReqBean(
    val routeIds: List<Int>? = null,
    val vin: String? = null
)
