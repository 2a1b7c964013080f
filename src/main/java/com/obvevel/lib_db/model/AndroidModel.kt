/*
 * Bundles a type, style, title, content lines, actions and an upgrade rule, all nullable and
 * defaulting to null.
 */
package com.obvevel.lib_db.model

data class AndroidModel(
    val type: String? = null,
    val style: String? = null,
    val title: String? = null,
    val content: List<String>? = null,
    val action: List<ActionModel>? = null,
    val upgradeRule: UpgradeRuleModel? = null
)
