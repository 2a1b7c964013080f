/*
 * Holds a page's component list and nextPage; both default to null.
 */
package com.gw.tsp.lib_common.bean

data class PageBean(
    val pageComponentList: List<PageComponentBean>? = null,
    val nextPage: String? = null
)
