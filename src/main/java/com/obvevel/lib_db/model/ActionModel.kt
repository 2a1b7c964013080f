/*
 * Immutable action entry with required text and type; its link may be null.
 */
package com.obvevel.lib_db.model

data class ActionModel(
    val text: String,
    val type: String,
    val linkUrl: String?
)
