/*
 * Pairs a vin with a VehicleStatus and a TboxState, each defaulting to null.
 */
package com.gw.tsp.lib_base.bean

data class CarQueryStatusResult(
    val vehicleState: VehicleStatus? = null,
    val vin: String? = null,
    val tboxState: TboxState? = null
)
