/*
 * Groups a DefaultModel, a TelModel and a list of ActionColumnModel, each nullable and null by
 * default.
 */
package com.obvevel.lib_db.model

data class PageMyModel(
    val default: DefaultModel? = null,
    val tel: TelModel? = null,
    val actionColumn:List<ActionColumnModel>?=null
)
