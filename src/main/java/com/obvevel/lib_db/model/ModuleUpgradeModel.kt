package com.obvevel.lib_db.model

/**
 * 升级
 */
data class ModuleUpgradeModel(

    /**
     * Android 升级参数
     */
    val android: AndroidModel? = null

)
