package com.gw.tsp.module_login.bean

/**
 * 根据手机号发送验证码返回对象
 */
data class SmsResult(
    val smsCode: String? = null,
)
