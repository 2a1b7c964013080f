/*
 * Maps server responses and thrown exceptions to ApiResultWithState cases and publishes each by
 * assigning the value of a SingleLiveEvent. A response is first normalised and then mapped by its
 * code; an exception is mapped by its type and HTTP status, with a tip supplied by the caller.
 */
@file:JvmName("ApiResultWithStateKt")

package com.gw.tsp.lib_network.state

import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.exception.ExceptionHandle
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

fun <T> SingleLiveEvent<ApiResultWithState<T>>.convertResult(result: BaseResponseData<T>, state: String?) {
    // This must run before the when, because the code it may copy decides the branch: code 0 with
    // appCode 401 becomes Unauthorized, not Error.
    updateResultCodeWithState(result)
    value = when (result.code) {
        200 -> ApiResultWithState.Success(result.data, state)
        401, 403 -> {
            ApiResultWithState.Unauthorized(result.code, result.toast, result.message)
        }
        else -> {
            ApiResultWithState.Error(result.code, result.toast, result.message, result.description)
        }
    }
}

fun <T> SingleLiveEvent<ApiResultWithState<T>>.convertResult(result: T, state: String) {
    value = ApiResultWithState.Success(result, state)
}

fun <T> updateResultCodeWithState(result: BaseResponseData<T>) {
    // Mutates the response in place; if both code and appCode are 0, code stays 0 and maps to
    // Error.
    if (result.code == 0 && (result.appCode != 0)) {
        result.code = result.appCode
    }
}

fun <T> SingleLiveEvent<ApiResultWithState<T>>.paresException(e: Throwable) {
    value = ApiResultWithState.onAppError(ExceptionHandle.toApiException(e))
}
fun <T> SingleLiveEvent<ApiResultWithState<T>>.convertException(exception: Throwable,  httpErrorTips: String,serverErrorTips: String) {
    exception.printStackTrace()
    // On the JVM, coroutine cancellation throws this type, so cancelled jobs become Cancel and not
    // an error.
    this.value = when (exception) {
        is java.util.concurrent.CancellationException -> {
            ApiResultWithState.Cancel
        }
        is UnknownHostException, is SocketTimeoutException -> {
            // -100 marks host lookup and timeout failures; -200 below marks any other non-HTTP
            // exception.
            ApiResultWithState.Error(-100, httpErrorTips, exception.message)
        }
        is HttpException -> {
            // 301 and 302 map to a retry state, not an error.
            when (exception.code()) {
                301, 302 -> ApiResultWithState.RetryAndFollowUp //http重定向
                401, 403 -> ApiResultWithState.Unauthorized(exception.code(), httpErrorTips, exception.message())
                else -> ApiResultWithState.Error(exception.code(), httpErrorTips, exception.message)
            }
        }
        else -> {
            println(serverErrorTips)
            ApiResultWithState.Error(-200, serverErrorTips, exception.message)
        }
    }
}
