/*
 * Like CarControlVehicleResult, but also carries a tbox status string; all fields nullable.
 */
package com.gw.tsp.lib_base.bean

data class CarControlWakeUpVehicleResult(
        val tboxStatus: String? = null,
        val vin: String? = null,
        val workNumber: String? = null
)
