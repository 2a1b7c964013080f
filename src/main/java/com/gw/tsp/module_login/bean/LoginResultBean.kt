/*
 * Login outcome flags for registration, login and first login, plus user code.
 */
package com.gw.tsp.module_login.bean

data class LoginResultBean(
    // 是否注册用户
    val registerFlag: Boolean,
    // 是否登录用户
    val loginFlag: Boolean,
    // 是否初次登录
    val firstLoginFlag: Boolean,
    // 用户编码
    val userCode: String
)
