/*
 * Current-version state with an optional nested UpgradeInfo; all fields default to null.
 */
package com.gw.tsp.lib_base.bean

import java.io.Serializable

data class UpgradeCurrentInfo(

    val needUpgrade: Int? = null,

    val currentVersion: String? = null,

    val currentVersionTime: String? = null,

    val upgradeInfo: UpgradeInfo? = null
) : Serializable
