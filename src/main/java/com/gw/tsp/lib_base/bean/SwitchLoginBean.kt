/*
 * Carries a required confirm value and an optional request id.
 */
package com.gw.tsp.lib_base.bean

data class SwitchLoginBean(
    val confirm: Int,
    val requestId: String? = null, //请求id

)
