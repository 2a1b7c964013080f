/*
 * Holds two optional strings, url and urlIot, both defaulting to null.
 */
package com.obvevel.lib_db.model

data class PageServiceModel(
    val url: String? = null,
    val urlIot: String? = null
)
