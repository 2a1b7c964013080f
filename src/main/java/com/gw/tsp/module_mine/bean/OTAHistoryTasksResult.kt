/*
 * Holds TaskRow entries with currentPage, pageSize and total, all nullable, defaulting to null.
 */
package com.gw.tsp.module_mine.bean

data class OTAHistoryTasksResult(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val list: List<TaskRow>? = null,
    val total: Int? = null
)
