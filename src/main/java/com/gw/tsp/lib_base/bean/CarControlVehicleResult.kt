/*
 * Immutable result holding a vin and a work number, each possibly null.
 */
package com.gw.tsp.lib_base.bean

data class CarControlVehicleResult(
        val vin: String? = null,
        val workNumber: String? = null
)
