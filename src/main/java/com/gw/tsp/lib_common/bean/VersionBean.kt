/*
 * A pair of required version strings giving a minimum and maximum.
 */
package com.gw.tsp.lib_common.bean

data class VersionBean(
    val minVersion: String,
    val maxVersion: String
)
