/*
 * Carries an appId, a vin and begin and end date strings, each defaulting to null.
 */
package com.gw.tsp.lib_base.bean

data class CarDrivingAnalysisReqBean(
    val appId: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val vin: String? = null
)
