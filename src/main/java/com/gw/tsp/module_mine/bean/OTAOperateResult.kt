/*
 * Only status is non-null; type has no default, so callers must pass it.
 */
package com.gw.tsp.module_mine.bean

data class OTAOperateResult(
    val respTime: String? = null,
    val status: Int,
    val type: Int?
)
