/*
 * Groups manual URLs, a PDF zip name and its MD5 string, each optional.
 */
package com.obvevel.lib_db.model

data class UrlUserManualModel(
    val urlUserManual: String? = null,
    val urlComm: String? = null,
    val pdfZipName: String? = null,
    val pdfZipMD5: String? = null,
    val urlLightUserManual: String? = null
)
