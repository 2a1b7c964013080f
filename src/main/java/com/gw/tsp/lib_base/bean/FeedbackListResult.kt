/*
 * Carries one page of feedback records with their paging totals. Every field is read-only and may
 * be null.
 */
package com.gw.tsp.lib_base.bean

data class FeedbackListResult(



    /**
     * 升级版本号
     */
    val upgradeVersion: String? = null,

    /**
     * 总条数
     */
    val totalCount: Int? = null,

    /**
     * 总页数
     */
    val totalPage: Int? = null,

    /**
     * 每页条数
     */
    val pageSize: Int? = null,

    /**
     * 当前页码
     */
    val currentPage: Int? = null,

    val list: List<FeedbackDTO>? = null,

    )
