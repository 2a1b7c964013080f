/*
 * Immutable release text fields, Serializable so it can be written with Java serialization.
 */
package com.gw.tsp.lib_base.bean

import java.io.Serializable

data class ReleaseNote(
    val versionNote: String? = null,
    val upgradeNote: String? = null,
    val disclaimer: String? = null
) : Serializable
