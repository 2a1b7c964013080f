/*
 * Maps each state of a network result onto a base screen's UI. Loading shows an optional loading
 * message and Success passes the data on. Error toasts and may show the offline dialog, NoNet
 * toasts and shows the network error view, and Unauthorized shows the offline dialog. Each
 * non-Loading branch first dismisses loading, so a Loading followed by any later state leaves no
 * spinner. The activity, fragment and state forms repeat the same steps, and the functions at the
 * end only forward to them.
 */
package com.gw.tsp.lib_base.extend

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState

/**
 * Callbacks run after the UI step: onLoading after the message is shown, onSuccess with data typed
 * as nullable, and onError only for Error results, after any toast and dialog. NoNet, Unauthorized
 * and other states call no callback, so callers learn of them only through the UI.
 */
fun <T> BaseActivity<*>.convertActivityResult(
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) {
    when (resultState) {
        is ApiResult.Loading -> {
            // A null or empty message shows no loading view, but onLoading still runs.
            val loadingMsg = resultState.loadingMsg
            // 显示loading
            if (!loadingMsg.isNullOrEmpty()) {
                showLoading(loadingMsg)
            }
            onLoading?.invoke()
        }
        is ApiResult.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ApiResult.Error -> {
            dismissLoading()
            // The toast text is preferred over the message. For example, a null toast with message
            // "timeout" and code 500 shows "timeout---500". Setting showToast to false silences
            // only this toast, not the dialog or onError.
            val msg = resultState.toast ?: resultState.message
            if (!msg.isNullOrEmpty() && showToast) {
                ToastUtils.showLong("${msg}---${resultState.code}")
            }
            // This one code gets the offline dialog in addition to the toast and onError.
            // Unauthorized gets only the dialog. The toast field is passed even when it is null.
            if (resultState.code == 308091) {
                showOfflineDialog(resultState.toast)
            }
            onError?.invoke(resultState)
        }
        is ApiResult.NoNet -> {
            dismissLoading()
            // The toast shows only when NoNet carries one; the network error view shows either
            // way.
            resultState.toast?.let {
                ToastUtils.showLong(it)
            }
            showNetError()
        }
        is ApiResult.Unauthorized -> {
            dismissLoading()
            showOfflineDialog(resultState.toast)
        }
        else -> dismissLoading()
    }
}

/**
 * Same flow as convertActivityResult, except that the error toast shows the text alone, without
 * the code suffix.
 */
fun <T> BaseFragment<*>.convertFragmentResult(
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) {
    when (resultState) {
        is ApiResult.Loading -> {
            val loadingMsg = resultState.loadingMsg
            // 显示loading
            if (!loadingMsg.isNullOrEmpty()) {
                showLoading(loadingMsg)
            }
            onLoading?.invoke()
        }
        is ApiResult.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ApiResult.Error -> {
            dismissLoading()
            val msg = resultState.toast ?: resultState.message
            if (!msg.isNullOrEmpty() && showToast) {
                ToastUtils.showLong(msg)
            }
            if (resultState.code == 308091) {
                showOfflineDialog(resultState.toast)
            }
            onError?.invoke(resultState)
        }
        is ApiResult.NoNet -> {
            dismissLoading()
            resultState.toast?.let {
                ToastUtils.showLong(it)
            }
            showNetError()
        }
        is ApiResult.Unauthorized -> {
            dismissLoading()
            showOfflineDialog(resultState.toast)
        }
        else -> dismissLoading()
    }
}

/**
 * Being inline, onSuccess is expanded at the call site, while onFailed and onLoading stay ordinary
 * nullable values. The steps match convertActivityResult, but onFailed receives the result typed
 * as the whole ApiResult.
 */
inline fun <T> BaseActivity<*>.handleActivityResult(
        result: ApiResult<T>,
        crossinline onSuccess: (T?) -> Unit,
        noinline onFailed: ((ApiResult<T>) -> Unit)? = null,
        noinline onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) {
    when (result) {
        is ApiResult.Loading -> {
            val loadingMsg = result.loadingMsg
            // 显示loading
            if (!loadingMsg.isNullOrEmpty()) {
                showLoading(loadingMsg)
            }
            onLoading?.invoke()
        }
        is ApiResult.Success -> {
            dismissLoading()
            onSuccess(result.data)
        }
        is ApiResult.Error -> {
            dismissLoading()
            val msg = result.toast ?: result.message
            if (!msg.isNullOrEmpty() && showToast) {
                ToastUtils.showLong("${msg}---${result.code}")
            }
            if (result.code == 308091) {
                showOfflineDialog(result.toast)
            }
            // Only Error results reach onFailed, though its parameter type admits any ApiResult.
            onFailed?.invoke(result)
        }
        is ApiResult.NoNet -> {
            dismissLoading()
            result.toast?.let {
                ToastUtils.showLong(it)
            }
            showNetError()
        }
        is ApiResult.Unauthorized -> {
            dismissLoading()
            showOfflineDialog(result.toast)
        }
        else -> dismissLoading()
    }
}

/**
 * Same flow for results that carry a state string. Success hands both data and state to onSuccess,
 * either of which may be null, and onError receives the full ApiResultWithState.
 */
inline fun <T> BaseActivity<*>.handleActivityStateResult(
        state: ApiResultWithState<T>,
        crossinline onSuccess: (data: T?, state: String?) -> Unit,
        noinline onError: ((ApiResultWithState<T>) -> Unit)? = null,
        noinline onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) {
    when (state) {
        is ApiResultWithState.Loading -> {
            val loadingMsg = state.loadingMsg
            // 显示loading
            if (!loadingMsg.isNullOrEmpty()) {
                showLoading(loadingMsg)
            }
            onLoading?.invoke()
        }
        is ApiResultWithState.Success -> {
            dismissLoading()
            onSuccess(state.data, state.state)
        }
        is ApiResultWithState.Error -> {
            dismissLoading()
            val msg = state.toast ?: state.message
            if (!msg.isNullOrEmpty() && showToast) {
                ToastUtils.showLong("${msg}---${state.code}")
            }
            // As in the other forms, this code adds the offline dialog after the toast, and
            // onError still runs afterwards.
            if (state.code == 308091) {
                showOfflineDialog(state.toast)
            }
            onError?.invoke(state)
        }
        is ApiResultWithState.NoNet -> {
            dismissLoading()
            state.toast?.let {
                ToastUtils.showLong(it)
            }
            showNetError()
        }
        is ApiResultWithState.Unauthorized -> {
            dismissLoading()
            showOfflineDialog(state.toast)
        }
        else -> dismissLoading()
    }
}

/**
 * convertActivityResult with its defaults, for callers that name the defaults form.
 */
fun <T> BaseActivity<*>.convertActivityResultDefaults(
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = convertActivityResult(resultState, onSuccess, onError, onLoading, showToast)

/**
 * convertFragmentResult with its defaults, for callers that name the defaults form.
 */
fun <T> BaseFragment<*>.convertFragmentResultDefaults(
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = convertFragmentResult(resultState, onSuccess, onError, onLoading, showToast)

/**
 * The same mappings called with the screen as the first argument.
 */
@JvmName("convertActivityResultOf")
fun <T> convertActivityResult(
        activity: BaseActivity<*>,
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = activity.convertActivityResult(resultState, onSuccess, onError, onLoading, showToast)

@JvmName("convertActivityResultDefaultsOf")
fun <T> convertActivityResultDefaults(
        activity: BaseActivity<*>,
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = activity.convertActivityResult(resultState, onSuccess, onError, onLoading, showToast)

/**
 * The rename keeps this Java name apart from the extension's static form, which has the same
 * parameter list.
 */
@JvmName("convertFragmentResultOf")
fun <T> convertFragmentResult(
        fragment: BaseFragment<*>,
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = fragment.convertFragmentResult(resultState, onSuccess, onError, onLoading, showToast)

/**
 * Forwards to convertFragmentResult; the rename avoids the same JVM signature clash.
 */
@JvmName("convertFragmentResultDefaultsOf")
fun <T> convertFragmentResultDefaults(
        fragment: BaseFragment<*>,
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showToast: Boolean = true
) = fragment.convertFragmentResult(resultState, onSuccess, onError, onLoading, showToast)

/**
 * Same mapping as convertActivityResult for a screen's plain result.
 */
fun <T> BaseActivity<*>.convertApiResult(
        resultState: ApiResult<T>,
        onSuccess: (T?) -> Unit,
        onError: ((ApiResult.Error) -> Unit)? = null
) = convertActivityResult(resultState, onSuccess, onError)
