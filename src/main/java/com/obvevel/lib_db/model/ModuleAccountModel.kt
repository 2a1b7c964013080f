package com.obvevel.lib_db.model

/***
 * @desc : 账号信息管理模块 Model
 */
data class ModuleAccountModel(
    val urlSms: String? = null,
    val urlLogin: String? = null,
    val urlToken: String? = null,
    val urlLogout: String? = null,
    val urlDelete: String? = null,
    val urlDeleteSms: String?= null,
    val urlCanDelete: String?= null)
