/*
 * Each outcome a request can reach is one case of a sealed hierarchy, so a when over it can be
 * exhaustive. Non-success cases are typed Nothing, so through covariance they fit any result type.
 * The companion builds the older-style cases.
 */
package com.gw.tsp.lib_network.state

import com.gw.tsp.lib_network.exception.ApiException

sealed class ApiResultWithState<out T> {

    //加载状态
    data class Loading(val loadingMsg: String? = null) : ApiResultWithState<Nothing>()

    //成功状态
    data class Success<out T>(val data: T?, val state: String?) : ApiResultWithState<T>()

    //异常状态
    data class Error(var code: Int? = null, var toast: String? = null, var message: String? = null, var description: String? = null) : ApiResultWithState<Nothing>()

    //框架异常
    data class ErrorOld(val code: Int? = null, val message: String? = null, val error: ApiException? = null) : ApiResultWithState<Nothing>()

    //无网络
    data class NoNet(var code: Int? = null, var toast: String? = null) : ApiResultWithState<Nothing>()

    //取消状态
    object Cancel : ApiResultWithState<Nothing>()

    //token失效
    object TokenInvalid : ApiResultWithState<Nothing>()

    //http重定向，需重试
    object RetryAndFollowUp : ApiResultWithState<Nothing>()

    /**
     * Used for server or HTTP status 401 and 403; unlike Error it carries no description.
     */
    data class Unauthorized(var code: Int? = null, var toast: String? = null, var message: String? = null) : ApiResultWithState<Nothing>()


    companion object {
        fun <T> onAppLoading(loadingMessage: String): ApiResultWithState<T> = Loading(loadingMessage)

        fun <T> onAppSuccess(data: T?, state: String): ApiResultWithState<T> = Success(data, state)

        /**
         * code and message stay null here, so readers of ErrorOld must take the details from the
         * ApiException itself.
         */
        fun <T> onAppError(error: ApiException): ApiResultWithState<T> = ErrorOld(null, null, error)

        fun <T> onAppNetError(): ApiResultWithState<T> = NoNet()

        fun <T> onTokenInvalid(): ApiResultWithState<T> = TokenInvalid
    }

}
