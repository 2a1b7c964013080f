/*
 * One page component's text, style, URLs, nested items and extra data; every field defaults to
 * null.
 */
package com.gw.tsp.lib_common.bean

data class PageComponentBean(
    val title: String? = null,
    val style: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val intro: String? = null,
    val items: List<ItemBean>? = null,
    val exData: ExDataBean? = null
)
