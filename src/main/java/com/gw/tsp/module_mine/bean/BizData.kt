/*
 * Data holder whose fields all default to null, so callers set only those they need.
 */
package com.gw.tsp.module_mine.bean

data class BizData(
    val appId: String? = null,
    val taskId:String?=null,
    val type: String? = null,
    val time: Long? = null,
    val vin: String? = null,
    val workNumber: String? = null,
    val currentPage: Int? = null,
    val pageSize: Int? = null
)
