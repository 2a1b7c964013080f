/*
 * Asks for one page of feedback. Both paging values default to null.
 */
package com.gw.tsp.lib_base.bean

data class FeedbackListReq(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
)
