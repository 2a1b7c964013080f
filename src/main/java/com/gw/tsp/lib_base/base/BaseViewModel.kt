/*
 * Base view model that builds JSON request bodies, runs coroutines that turn failures into toasts
 * and LiveData events, and disposes the collected Rx subscriptions when it is cleared. Observers
 * read errorLiveData and finallyLiveData, which launchUI feeds.
 */
package com.gw.tsp.lib_base.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.hjq.toast.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * BaseViewModel拓展
 */
abstract class BaseViewModel : ViewModel(), IGetPageName {

    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }


    fun getRequestBody(jsonParams: String): RequestBody {
        return jsonParams.toRequestBody(mediaType.toMediaType())
    }


    /**
     * Builds a JSON object from the pairs, and a repeated key keeps its last value, so ("id" to 1,
     * "id" to 2) sends {"id":2}.
     */
    fun getRequestBody(vararg pair: Pair<String, Any>) : RequestBody {
        return JSONObject(mapOf(*pair)).toString().toRequestBody(mediaType.toMediaType())
    }

    fun  launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        }catch (exception0 : SocketTimeoutException){
            ToastUtils.show("请求超时")
        } catch (exception1: CancellationException) {
            throw exception1
        } catch ( exception: Exception) {
            exception.printStackTrace()
            error.value = exception
            exception.message
            ToastUtils.show("请求异常")
        } finally {
            // Runs after success, failure or cancellation, so observers can end a loading state
            // whenever the block finishes.
            finallyEvent.value = 200;
        }
    }


    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    //error 回调
    private val error by lazy {
        SingleLiveEvent<Exception>()
    }

    val errorLiveData: LiveData<Exception>
    get() = error

    //finally 结束
    private val finallyEvent by lazy {
        SingleLiveEvent<Int>()
    }

    val finallyLiveData: LiveData<Int>
    get() = finallyEvent


    private val mediaType = "application/json;charset=utf-8"
}
