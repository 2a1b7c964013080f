/*
 * Holds title, text and linkUrl as optional strings, each null unless passed.
 */
package com.obvevel.lib_db.model

data class ParamLinkModel(
    val title: String? = null,
    val text: String? = null,
    val linkUrl: String? = null
)
