/*
 * Describes one upgrade task's status, times, versions and notes; every field defaults to null, so
 * absent values stay null instead of failing.
 */
package com.gw.tsp.lib_base.bean

import java.io.Serializable

data class UpgradeInfo(

    val upgradeStatus: Int? = null,
    val upgradeTime: String? = null,
    val appointmentTime: String? = null,
    val sourceVersion: String? = null,

    val errorCode: String? = null,
    val installTime: Int? = null,
    val releaseNotes: List<ReleaseNote?>? = null,
    val taskId: String? = null,
    val targetVersion: String? = null
) : Serializable
