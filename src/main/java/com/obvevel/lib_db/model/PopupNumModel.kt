/*
 * Holds optional Int values days and count; both are null unless given, so callers must handle
 * null.
 */
package com.obvevel.lib_db.model

data class PopupNumModel(
    val days: Int? = null,
    val count: Int? = null
)
