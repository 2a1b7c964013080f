/*
 * Response envelope pairing status code, message, time and toast with BaseConfigModel data.
 */
package com.obvevel.lib_db.model

data class BaseConfigResult(
    val code: Int,
    val message: String,
    val time: Long,
    val toast: String,
    val data: BaseConfigModel,
)
