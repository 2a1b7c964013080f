package com.obvevel.lib_db.model

/**
 * 默认配置
 */
data class DefaultModel(
    val defaultUser: String? = null,//默认昵称
    val defaultIntro: String? = null,//默认简介
    val defaultAvatar: String? = null,//默认头像
)
