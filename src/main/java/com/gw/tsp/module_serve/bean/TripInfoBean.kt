package com.gw.tsp.module_serve.bean

/**
 * Every field defaults to null, so TripInfoBean() builds an empty entry.
 */
data class TripInfoBean(
    var title: String? = null,
    var detail: String? = null,
    var unit: String? = null,
) {
    /** Set by TripRecorderTagAdapter's row tap; at most one tag is selected at a time. */
    var isSelected: Boolean = false
}
