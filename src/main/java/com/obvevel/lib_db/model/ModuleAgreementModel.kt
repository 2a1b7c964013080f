/*
 * Carries an agreement's title, content lines, update variants, content parameters and accept or
 * decline button labels.
 */
package com.obvevel.lib_db.model

/**
 * All fields default to null.
 */
data class ModuleAgreementModel(
    val agmCode: String? = null,
    val agmTitle: String? = null,
    val agmTitleUpdate: String? = null,
    val agmContent: List<String>? = null,
    val agmContentUpdate: List<String>? = null,
    val agmContentParams: List<AgmContentParamModel>? = null,
    val noAgrAgmBtn: String? = null,
    val agrAgmBtn: String? = null
)
