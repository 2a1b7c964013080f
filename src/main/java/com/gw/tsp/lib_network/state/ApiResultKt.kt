/*
 * Maps a failed request's Throwable or a decoded BaseResponseData onto an ApiResult and publishes
 * it by assigning value on a SingleLiveEvent. The convert* family yields Error or Unauthorized
 * with toast and message, while the pares* family goes through the ApiResult companion and yields
 * ErrorOld or TokenInvalid. Both envelope parsers first call updateResultCode, so a zero code
 * falls back to appCode before the status switch.
 */
package com.gw.tsp.lib_network.state

import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.exception.ApiException
import com.gw.tsp.lib_network.exception.ExceptionHandle
import com.gw.tsp.lib_network.utils.SingleLiveEvent

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

//解析错误
fun <T> SingleLiveEvent<ApiResult<T>>.convertException(exception: Throwable, httpErrorTips:String, serverErrorTips:String) {
    exception.printStackTrace()
    this.value = when (exception) {
        is CancellationException -> {
            // Kotlin coroutine cancellation throws this same JVM type, so a cancelled coroutine
            // request lands here.
            ApiResult.Cancel
        }
        is UnknownHostException, is SocketTimeoutException -> {
            // Lookup and timeout failures share the synthetic code -100 and the HTTP tip text.
            ApiResult.Error(-100, httpErrorTips, exception.message)
        }
        is HttpException ->{
            val code = exception.code()
            // For example 403 gives Unauthorized(403, httpErrorTips, message()), 302 gives
            // RetryAndFollowUp, and 500 gives Error(500, ...) carrying the Throwable message
            // rather than the bare HTTP reason phrase.
            when(code){
               401, 403 -> ApiResult.Unauthorized(exception.code(), httpErrorTips, exception.message())
               301, 302 -> ApiResult.RetryAndFollowUp
               else -> ApiResult.Error(exception.code(), httpErrorTips, exception.message)
            }
        }
        else -> {
            println(serverErrorTips)
            // Any other failure, such as a JSON parse error, gets code -200 and the server tip
            // text.
            ApiResult.Error(-200, serverErrorTips, exception.message)
        }
    }
}

//解析BaseResultData
fun <T> SingleLiveEvent<ApiResult<T>>.convertResult(result: BaseResponseData<T>) {
    updateResultCode(result)
    // Example: code 0 with appCode 401 is rewritten to 401 above and so becomes Unauthorized here.
    value = when (result.code) {
        200 -> ApiResult.Success(result.data)
        401, 403 -> {
            ApiResult.Unauthorized(result.code, result.toast, result.message)
        }
        else -> ApiResult.Error(result.code, result.toast, result.message, result.description)
    }
}
//解析失败
fun <T> SingleLiveEvent<ApiResult<T>>.paresException(e: Throwable) {
    value = ApiResult.onAppError(ExceptionHandle.toApiException(e))
}
//解析BaseResultData
fun <T> SingleLiveEvent<ApiResult<T>>.paresResult(result: BaseResponseData<T>) {
    updateResultCode(result)
    value = when (result.code) {
        200 -> {
            ApiResult.onAppSuccess(result.data)
        }
        // Unlike convertResult, only 401 maps to a dedicated state here; a 403 falls through to
        // onAppError.
        401 -> {
            ApiResult.onTokenInvalid<T>()
        }
        else -> {
            ApiResult.onAppError<T>(ApiException(result.code, result.message))
        }
    }
}
//更新结果code
fun<T> updateResultCode(result: BaseResponseData<T>) {
    // Rewrites code in place, so the caller's BaseResponseData object is changed too.
    if (result.code == 0 && result.appCode != 0) result.code = result.appCode!!
}

/**
 * These overloads take a raw body with no envelope and always publish Success.
 */
fun <T : Any?>SingleLiveEvent<ApiResult<T>>.convertResult(result: T) {
    value = ApiResult.Success(result)
}

fun <T>SingleLiveEvent<ApiResult<T>>.paresResult(result: T) {
    value = ApiResult.onAppSuccess(result)
}
