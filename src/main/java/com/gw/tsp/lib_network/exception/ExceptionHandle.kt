/*
 * Turns any throwable into an ApiException. HTTP errors keep their status code, unknown host and
 * socket timeout become -100, and anything else becomes -200.
 */
package com.gw.tsp.lib_network.exception

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ExceptionHandle {

    fun toApiException(throwable: Throwable?): ApiException {
        val apiException: ApiException = when (throwable) {
            is HttpException -> {
                ApiException(throwable.code(), "网络异常", throwable.message())
            }
            is UnknownHostException -> {
                ApiException(-100, "网络异常", throwable.message)
            }
            is SocketTimeoutException -> {
                ApiException(-100, "网络异常", throwable.message)
            }
            else -> {
                // A null throwable also lands here, and the !! then throws NullPointerException.
                ApiException(-200, "服务异常", throwable!!.message)
            }
        }
        return apiException
    }
}
