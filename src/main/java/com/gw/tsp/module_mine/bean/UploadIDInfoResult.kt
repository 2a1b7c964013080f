/*
 * Identity upload response data; every field is nullable, so callers must check each before use.
 */
package com.gw.tsp.module_mine.bean

data class UploadIDInfoResult(
    val agreementNo: String?,
    val faceId: String?,
    val openApiAppId: String?,
    val openApiAppVersion: String?,
    val openApiNonce: String?,
    val openApiSign: String?,
    val openApiUserId: String?,
    val url: String?
)
