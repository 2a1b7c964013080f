/*
 * Holds one vehicle data record whose fields all default to null, so any of them may be missing.
 */
package com.gw.tsp.module_serve.bean

/**
 * Being a data class, instances count as equal only when all ten fields match.
 */
data class VehicleDataBean(
    val carmodel: String? = null,
    val rtEnergyPercentage: String? = null,
    val rtLatitude: Double? = null,
    val rtLongitude: Double? = null,
    val rtMode: String? = null,
    val rtSpeed: String? = null,
    val total_wk_tm: Long? = null,
    val total_wkmg: Long? = null,
    val updatetime: Long? = null,
    val vin: String? = null
)
