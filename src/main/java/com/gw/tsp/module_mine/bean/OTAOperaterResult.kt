/*
 * Carries an optional vin and workNumber, both null unless given at construction.
 */
package com.gw.tsp.module_mine.bean

data class OTAOperaterResult(
    val vin: String? = null,
    val workNumber: String? = null
)
