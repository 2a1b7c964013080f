/*
 * Models a network request's outcome as a sealed hierarchy: success with possibly null data,
 * loading, several failure kinds, and singleton states for invalid token, redirect and cancel.
 * Non-success variants are ApiResult<Nothing>, which the covariant out T lets stand for any
 * ApiResult<T>. The companion factories feed the pares* functions, while the convert* functions
 * build variants directly.
 */
package com.gw.tsp.lib_network.state

import com.gw.tsp.lib_network.exception.ApiException

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Loading(val loadingMsg: String? = null) : ApiResult<Nothing>()

    /**
     * Fields are mutable vars with null defaults, so an Error can be built empty and filled in or
     * changed afterwards.
     */
    data class Error(
        var code: Int? = null,
        var toast: String? = null,
        var message: String? = null,
        var description: String? = null
    ) : ApiResult<Nothing>()

    data class NoNet(
        var code: Int? = null,
        var toast: String? = null
    ) : ApiResult<Nothing>()

    data class Unauthorized(
        var code: Int? = null,
        var toast: String? = null,
        var message: String? = null
    ) : ApiResult<Nothing>()

    /**
     * token无效
     */
    object TokenInvalid : ApiResult<Nothing>()

    /**
     * Within these files only onAppError builds this variant, always with code and message left
     * null and the cause held in error.
     */
    data class ErrorOld(
        val code: Int? = null,
        val message: String? = null,
        val error: ApiException? = null
    ) : ApiResult<Nothing>()

    /** 重定向*/
    object RetryAndFollowUp : ApiResult<Nothing>()

    /** 取消请求*/
    object Cancel : ApiResult<Nothing>()

    companion object {

        /**
         * 成功结果
         */
        fun <T> onAppSuccess(data: T?): ApiResult<T> {
            return Success(data)
        }

        fun <T> onAppLoading(loadingMessage: String): ApiResult<T> {
            return Loading(loadingMessage)
        }

        /**
         * 请求失败结果
         */
        fun <T> onAppError(error: ApiException): ApiResult<T> {
            return ErrorOld(error = error)
        }


        /**
         * 网络异常
         */
        fun <T> onAppNetError(): ApiResult<T> {
            // Built with both code and toast left null.
            return NoNet()
        }

        /**
         * Token失效
         */
        fun <T> onTokenInvalid(): ApiResult<T> {
            return TokenInvalid
        }
    }

}
