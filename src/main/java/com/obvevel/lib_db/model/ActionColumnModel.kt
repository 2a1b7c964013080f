/*
 * Immutable holder for an icon, label text and link; all three are required and non-null.
 */
package com.obvevel.lib_db.model

data class ActionColumnModel(
    val icon: String,
    val text: String,
    val linkUrl: String
)
