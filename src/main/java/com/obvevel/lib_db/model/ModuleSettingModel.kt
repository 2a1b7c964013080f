package com.obvevel.lib_db.model

/**
 * 设置
 */
data class ModuleSettingModel(

    val url: String? = null
)
