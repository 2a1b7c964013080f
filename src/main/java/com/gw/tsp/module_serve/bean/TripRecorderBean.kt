/*
 * Holds one trip recorder entry, carrying only an optional time string.
 */
package com.gw.tsp.module_serve.bean

data class TripRecorderBean(
    var date: String? = null,//时间
)
