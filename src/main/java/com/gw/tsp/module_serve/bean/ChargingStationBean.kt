package com.gw.tsp.module_serve.bean

/**
 * iconResId has no default and must always be given; the text fields default to null.
 */
data class ChargingStationBean(
    var chargingStationNo: String? = null,
    var chargingStationName: String? = null,
    var chargingStationAddress: String? = null,
    var chargingStationDistance: String? = null,
    var time: String? = null,
    var iconResId: Int
) {
    /** Set by ChargingStationListAdapter's row tap; only the tapped row is selected. */
    var isSelect: Boolean = false
}
