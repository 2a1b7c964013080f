/*
 * Pairs optional paramContent text with an optional ParamLinkModel list; both may stay null.
 */
package com.obvevel.lib_db.model

data class ParamValueModel(
    val paramContent: String? = null,
    val paramLink:List<ParamLinkModel>?=null
)
