/*
 * Holds a vehicle's reported status readings, position and times; every value is nullable and
 * defaults to null.
 */
package com.gw.tsp.lib_base.bean

/**
 * Data class, so equality and copy compare all fifteen fields, including the nested Coordinate.
 */
data class CarRealStatusResult(
    val address: String? = null,
    val altitude: String? = null,
    val carState: String? = null,
    val chargeState: String? = null,
    val coordinate: Coordinate? = null,
    val dcdc: String? = null,
    val gpsAngle: String? = null,
    val mileage: String? = null,
    val receiveTime: String? = null,
    val reportedTime: String? = null,
    val soc: String? = null,
    val speed: String? = null,
    val totalCurrent: String? = null,
    val totalVoltage: String? = null,
    val vin: String? = null
)
