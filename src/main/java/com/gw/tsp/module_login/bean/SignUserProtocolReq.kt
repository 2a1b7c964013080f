/*
 * Mutable legal-protocol request whose three fields all start null until assigned.
 */
package com.gw.tsp.module_login.bean

/**
 * 法律协议
 */
class SignUserProtocolReq {
    var language: String? = null
    var protocolType: Int? = null
    var protocolVersion: String? = null
}
