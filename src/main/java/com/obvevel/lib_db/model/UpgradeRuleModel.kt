/*
 * Describes an upgrade rule; every field is nullable and defaults to null.
 */
package com.obvevel.lib_db.model

data class UpgradeRuleModel(
    val ruleId: String? = null,
    val ver: String? = null,
    val size: Long? = null,
    val forceUpgrade: List<ForceUpgradeModel>? = null,
    val popupNum: PopupNumModel? = null
)
