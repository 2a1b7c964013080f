/*
 * Holds an integer status plus type, workNumber and errorMsg strings, all nullable.
 */
package com.gw.tsp.lib_base.bean

data class CarOperateResult(
    val status: Int? = null,
    val type: String? = null,
    val workNumber: String? = null,
    val errorMsg: String? = null
)
