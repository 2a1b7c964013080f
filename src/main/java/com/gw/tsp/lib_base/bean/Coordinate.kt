/*
 * Holds latitude and longitude as nullable strings, both null by default.
 */
package com.gw.tsp.lib_base.bean

data class Coordinate(
    val lat: String? = null,
    val lon: String? = null
)
