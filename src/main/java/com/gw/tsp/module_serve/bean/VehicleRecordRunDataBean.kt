/*
 * Holds one page of run-record results: paging counts plus a nullable list of row items.
 */
package com.gw.tsp.module_serve.bean

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class VehicleRecordRunDataBean(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var totalCount: Int? = null,
    var totalPage: Int? = null,
    var rows: MutableList<VehicleRecordRunDataItemBean>? = null
)
