/*
 * Holds a vehicle wake-up result; each field is nullable and defaults to null.
 */
package com.gw.tsp.module_mine.bean

data class OTAWakeUpVehicleResult(
    val tboxStatus: String? = null, // T-Box status
    val vin: String? = null,
    val workNumber: String?=null,
)
