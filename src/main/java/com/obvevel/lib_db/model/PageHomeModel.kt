/*
 * Wraps one optional string, url, which is null when no argument is given.
 */
package com.obvevel.lib_db.model

data class PageHomeModel(
    val url: String? = null
)
