/*
 * Every property is nullable and defaults to null, so callers pass by name only the fields one
 * message needs.
 */
package com.gw.tsp.lib_base.bean

data class BizData(
    val appId: String? = null,
    val taskId: String? = null,
    val type: String? = null,
    val time: Long? = null,
    val vin: String? = null,
    val vins: Array<String>? = null,
    val signals: Array<String>? = null,
    val workNumber: String? = null,
    val cmdType: String? = null,
    val openOpt: Int? = null,
    val acTemp:Int? = null,
    val duration:Int? = null,
)
