/*
 * Helpers that launch a request in a BaseViewModel's viewModelScope and publish its progress and
 * outcome to a SingleLiveEvent. Most of them check connectivity first and may post Loading. They
 * then run the suspend call and pass a throw to convertException or the response to convertResult.
 * requestHttpWithState works like requestHttp but targets ApiResultWithState and forwards a tag.
 * The returned Job lets callers cancel, and the scope cancels it with the view model. The final
 * launch overload runs a plain block on the IO dispatcher and reports back on the caller's
 * dispatcher.
 */
package com.gw.tsp.lib_base.extend

import androidx.lifecycle.viewModelScope
import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_common.utli.NetWorkUtils
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import com.gw.tsp.lib_network.state.convertException
import com.gw.tsp.lib_network.state.convertResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求HTTP 数据
 */
fun <T> BaseViewModel.requestHttp(
        service: suspend () -> BaseResponseData<T>?,
        state: SingleLiveEvent<ApiResult<T>>,
        isShowLoading: Boolean = false,
        loadingMessage: String = "数据加载中...",
        httpErrorTips: String = "网络异常",
        serverErrorTips: String = "服务异常"
): Job = viewModelScope.launch {
    // 判断网络
    if (!NetWorkUtils.isNetworkAvailable()) {
        // With no network, service never runs and no Loading is posted. Only NoNet with code -300 is
        // delivered.
        state.value = ApiResult.NoNet(-300, httpErrorTips)
        return@launch
    }

    // Loading is posted only after the network check passes. Any throw from service goes to
    // convertException, and the early return skips convertResult.
    val result = try {
        // viewModelScope runs on the main dispatcher, so state.value can be set directly here.
        if (isShowLoading) state.value = ApiResult.Loading(loadingMessage)
        service()
    } catch (e: Throwable) {
        state.convertException(e, httpErrorTips, serverErrorTips)
        return@launch
    }
    // A service declared with a nullable body gives null for an empty response: an unset code.
    state.convertResult(result ?: BaseResponseData())
}

/**
 * requestHttp called with the view model as the first argument.
 */
fun <T> requestHttp(
        model: BaseViewModel,
        service: suspend () -> BaseResponseData<T>?,
        state: SingleLiveEvent<ApiResult<T>>,
        isShowLoading: Boolean = false
): Job = model.requestHttp(service, state, isShowLoading)

/**
 * Unlike requestHttp, there is no network check and no Loading state, and block must return a
 * non-null response.
 */
fun <T> requestHttpVMData(
        model: BaseViewModel,
        block: suspend () -> BaseResponseData<T>,
        success: (T?) -> Unit,
        resultState: SingleLiveEvent<ApiResult<T>>
) {
    model.viewModelScope.launch {
        val result = try {
            block.invoke()
        } catch (e: Throwable) {
            resultState.convertException(e,"网络异常","服务异常")
            return@launch
        }
        // success receives result.data before convertResult runs, so the callback runs before
        // observers are notified of the outcome.
        success.invoke(result.data)
        resultState.convertResult(result)
    }
}

/**
 * On the JVM the extension below compiles to a static method taking (BaseViewModel, block,
 * success, resultState), which is the same signature as the top-level overload. The distinct JVM
 * name avoids that clash.
 */
@JvmName("requestHttpVMDataIn")
fun <T> BaseViewModel.requestHttpVMData(
        block: suspend () -> BaseResponseData<T>,
        success: (T?) -> Unit,
        resultState: SingleLiveEvent<ApiResult<T>>
) = requestHttpVMData(this, block, success, resultState)

/**
 * 请求HTTP 数据
 */
fun <T> BaseViewModel.requestHttpWithState(
                         service: suspend () -> BaseResponseData<T>?,
                         state: SingleLiveEvent<ApiResultWithState<T>>,
                         tag: String? = null,
                         isShowLoading: Boolean = false,
                         loadingMessage: String = "数据加载中...",
                         httpErrorTips: String = "网络异常",
                         serverErrorTips: String = "服务异常"
): Job {
    return viewModelScope.launch {
        // 判断网络
        if (!NetWorkUtils.isNetworkAvailable()) {
            state.value = ApiResultWithState.NoNet(-300, httpErrorTips)
            return@launch
        }
        val result = try {
            if (isShowLoading) state.value = ApiResultWithState.Loading(loadingMessage)
            service()
        } catch (e: Throwable) {
            state.convertException(e, httpErrorTips, serverErrorTips)
            return@launch
        }
        // tag is passed through to convertResult unchanged and may be null.
        state.convertResult(result ?: BaseResponseData(), tag)
    }
}

/**
 * 不需要对 data 的数据进行验证的请求
 */
fun <T> requestHttpNoCheck(
        model: BaseViewModel,
        block: suspend () -> T,
        resultState: SingleLiveEvent<ApiResult<T>>,
        isShowDialog: Boolean,
        loadingMessage: String,
        httpErrorTips: String,
        serverErrorTips: String
): Job {
    // block returns a bare T, so there is no null fallback, and the raw value goes to the
    // convertResult overload that takes T. No parameter has a default, so callers must give all
    // seven.
    return model.viewModelScope.launch {
        //判断网络
        if (!NetWorkUtils.isNetworkAvailable()) {
            resultState.value = ApiResult.NoNet(-300, httpErrorTips)
            return@launch
        }
        val result = try {
            if (isShowDialog) resultState.value = ApiResult.Loading(loadingMessage)
            block()
        } catch (e: Throwable) {
            e.message
            // In this file, this is the only helper that prints the stack trace before converting
            // the exception.
            e.printStackTrace()
            resultState.convertException(e, httpErrorTips, serverErrorTips)
            return@launch
        }
        resultState.convertResult(result)
    }
}

/**
 * 在 IO 线程执行 block，成功回调 success，异常回调 error
 */
internal fun CoroutineScope.launch(
    block: () -> Any?,
    success: ((Any?) -> Unit),
    error: (Throwable) -> Unit = {},
): Job = launch {
    val res = try {
        // block is not a suspend function, so it runs blocking on an IO thread. Any throw from it
        // is rethrown out of withContext and caught below.
        withContext(Dispatchers.IO) {
            block()
        }
    } catch (e: Throwable) {
        // error and success run on the launching scope's dispatcher, not on IO. An error means
        // success is skipped.
        error.invoke(e)
        return@launch
    }
    // The result is passed as Any?, so callers must cast it to the type block actually returns.
    success.invoke(res)
}
