/*
 * Error carrying a code, a display message, a log text and an optional cause.
 */
package com.gw.tsp.lib_network.exception

/**
 * 自定义api异常
 */
class ApiException : Exception {
    var errCode: Int // 错误码
    var errorMsg: String// 错误信息
    var errorLog: String?// 日志
    var throwable: Throwable? = null// 错误内容

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(error) {
        this.errCode = errCode
        errorMsg = error ?: "服务异常"
        // Only a null log falls back to the message; the default empty string stays empty.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }
}
