/*
 * Holds a tip as a non-null title and detail text.
 */
package com.obvevel.lib_db.model

data class TipModel(
    val title: String,
    val detail: String
)
