/*
 * Holds an optional tboxState code and an optional time string.
 */
package com.gw.tsp.lib_base.bean

data class TboxState(
    val tboxState: Int? = null,
    val time: String? = null, //时间

)
