/*
 * Wraps a page with interval, version and style settings held as strings; every field defaults to
 * null.
 */
package com.gw.tsp.lib_common.bean

data class PageDataBean(
    val updateInterval: String? = null,
    val responseInterval: String? = null,
    val currentVersion: String? = null,
    val minVersion: String? = null,
    val style: String? = null,
    val opUpdate: String? = null,
    val page: PageBean? = null
)
