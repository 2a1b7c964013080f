/*
 * Wraps an optional BizData payload and an optional deviceId, both null by default.
 */
package com.gw.tsp.module_mine.bean

data class OTARequestBean(
    val bizData: BizData? = null,
    val deviceId: String? = null
)
