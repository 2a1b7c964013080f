/*
 * Holds two required strings, low and high, which have no defaults.
 */
package com.obvevel.lib_db.model

data class ForceUpgradeModel(
    val low: String,
    val high: String,
)
