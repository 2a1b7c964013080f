/*
 * Pairs a vin with ability entries held as string maps; abilityItems has no default.
 */
package com.gw.tsp.lib_base.bean

data class CarAblityQueryResult(
    val vin: String? = null,
    val abilityItems: List<Map<String,String>>?
)
