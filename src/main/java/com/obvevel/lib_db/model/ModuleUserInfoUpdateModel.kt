/*
 * Holds three optional string fields that default to null, so any argument may be omitted.
 */
package com.obvevel.lib_db.model

data class ModuleUserInfoUpdateModel(
    val urlInfo: String? = null,
    val urlUpdateInfo: String? = null,
    val urlUploadAvatar: String? = null
)
