/*
 * Top-level manual data; page stays null unless supplied, so callers must handle null.
 */
package com.gw.tsp.module_mine.bean

data class UserManualDataBean(
    val autoInterval: String,
    val manualInterval: String,
    val version: String,
    val style: String,
    val manualUpdate: String,
    val page: List<UserManualPageBean>? = null
)
