/*
 * process is a nullable String that defaults to "0" when not passed.
 */
package com.gw.tsp.module_mine.bean

data class OTAUpgradeProcessResult(
    val process: String? = "0"
)
