/*
 * Holds five optional strings, from name to linkUrl, all null unless passed.
 */
package com.obvevel.lib_db.model

data class TelModel(
    val name: String? = null,
    val number: String? = null,
    val icon: String? = null,
    val bgIcon: String? = null,
    val linkUrl: String? = null
)
