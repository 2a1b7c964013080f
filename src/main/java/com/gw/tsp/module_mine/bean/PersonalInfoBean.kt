package com.gw.tsp.module_mine.bean

/**
 * All fields are nullable vars defaulting to null; gender and isIdentity stay raw Int codes.
 */
data class PersonalInfoBean(
    var userId: String? = null, // 用户id
    var nick: String? = null, // 昵称
    var accounttel: String? = null, // 手机号
    var registerCity: String? = null, // 注册城市
    var avatar: String? = null, // 头像
    var userIntroduce: String? = null, // 自我介绍
    var gender: Int? = null,// 性别
    var validity: String? = null, // 有效期
    var createTime: String? = null,// 注册时间
    var updateTime: String? = null, // 更新时间
    var accountId: String? = null, // Account ID
    var isIdentity: Int? = null, // 是否已经身份认证
)
