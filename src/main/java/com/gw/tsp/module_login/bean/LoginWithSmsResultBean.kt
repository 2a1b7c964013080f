package com.gw.tsp.module_login.bean

/**
 * 短信验证码登录返回对象
 */
data class LoginWithSmsResultBean(
    val accessToken: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val flag: String? = null,
    val gender: Int? = null,
    val gwId: String? = null,
    val isSecurityPasswordExist: String? = null,
    val nick: String? = null,
    val ownerType: String? = null,
    val phone: String? = null,
    val protocolStatus: String? = null,
    val roleCode: String? = null,
    val ssoId: String? = null,
    val userState: String? = null,
    val vin: String? = null,
    val remarkName: String? = null,
    val whiteListStatus: String? = null,
)
