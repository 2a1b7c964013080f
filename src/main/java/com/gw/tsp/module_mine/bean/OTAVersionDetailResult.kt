/*
 * Holds upgradeVersion, publishTime and a ReleaseNote list, all nullable and null by default.
 */
package com.gw.tsp.module_mine.bean

data class OTAVersionDetailResult(
    val upgradeVersion: String? = null,
    val publishTime: String? = null,
    val releaseNotes: List<ReleaseNote>? = null
)
