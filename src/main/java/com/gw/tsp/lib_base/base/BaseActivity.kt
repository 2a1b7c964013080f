/*
 * Provides a base screen that inflates a view binding and manages a loading dialog, a reusable
 * offline dialog, a delayed placeholder timer and a pool of Rx subscriptions. onCreate inflates
 * the binding, sets it as content, applies swipe-back and system bar setup, then registers the
 * screen with ActivityUtil. startTime schedules showDarkMomentLoad on a main-looper handler, and
 * every show* state method cancels that pending message. Subscriptions added through addDisposable
 * are disposed in onDestroy, and the parseState helpers pass network results to the extension
 * handlers.
 */
package com.gw.tsp.lib_base.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LoadingDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.handleActivityStateResult
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

abstract class BaseActivity<T: ViewBinding>(val inflater: (LayoutInflater) -> T) : SwipeBackActivity() {
    /**
     * A message code, not a delay; startTime pairs it with a separate 2000 ms delay.
     */
    private val MESSAGE_DELAY2 = 2000
    private val compositeDisposable = CompositeDisposable()
    private var loadingDialog: LoadingDialog? = null
    private var offlineDialog: CommonDialog? = null
    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread even if startTime is
     * called from another thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_DELAY2 -> showDarkMomentLoad()
            }
        }
    }

    /**
     * Only read once, in onCreate, so subclasses override it to allow swipe-to-close from the
     * start.
     */
    open fun swipeBackEnable(): Boolean {
        return false
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T

    /**
     * Passing null drops every pending message and callback on the handler, so any scheduled
     * placeholder is cancelled.
     */
    private fun removeMessages() {
        mHandler.removeCallbacksAndMessages(null)
    }

    abstract fun initSystemBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and initSystemBar runs after it so
        // subclasses can already reach the views.
        viewBinding = inflater.invoke(layoutInflater)
        setContentView(viewBinding.root)
        setSwipeBackEnable(swipeBackEnable())
        initSystemBar()
        ActivityUtil.getInstance().addActivity(this)
    }

    /**
     * 统一管理disposable
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The dialog is created once and reused; a finishing activity gets no dialog, and a call while
     * it is already showing is ignored, so the message is not changed then.
     */
    open fun showLoading(message: String = "请求网络中...") {
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.showLoading(this, message, false) {}
            }
        }
    }

    /**
     * Does nothing without a dialog or with an empty message; the text is replaced only when the
     * current text is non-null and differs, e.g. "A" then "B" updates, but "B" again does not.
     */
    fun updateLoadingMessage(message: String) {
        loadingDialog?.let { dialog ->
            if (TextUtils.isEmpty(message)) return@let
            val mMessage = dialog.messageView?.text
            if (mMessage != null && mMessage != message) {
                dialog.messageView?.text = message
            }
        }
    }

    open fun dismissLoading() {
        loadingDialog?.dismissIfShowing()
    }

    override fun onDestroy() {
        // After dispose, CompositeDisposable disposes anything added later at once, so a late
        // addDisposable cannot outlive the screen.
        compositeDisposable.dispose()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reads the flag that forcedLogin and onOfflineConfirm reset to false; a missing key counts as
     * logged out.
     */
    fun isUserLogin(): Boolean {
        return XKeyValue.getBoolean("isLogin", false)
    }

    /**
     * Each show* hook cancels the pending placeholder message; an override that skips super leaves
     * startTime's callback scheduled.
     */
    open fun showNetError() {
        removeMessages()
    }

    open fun showContent() {
        removeMessages()
    }

    open fun showDarkMomentLoad() {
        removeMessages()
    }

    open fun showEmpty() {
        removeMessages()
    }

    /**
     * After 2000 ms the handler calls showDarkMomentLoad unless a show* method or onDestroy
     * removes it first; each call queues one more message.
     */
    fun startTime() {
        mHandler.sendEmptyMessageDelayed(MESSAGE_DELAY2, 2000.toLong())
    }

    fun forcedLogin() {
        // Clears the stored session keys and opens the login route. This list also resets
        // "current_select_vin_num".
        XKeyValue.putString("token", "")
        XKeyValue.putString("open_id", "")
        XKeyValue.putString("user_info", "")
        XKeyValue.putBoolean("isLogin", false)
        XKeyValue.putBoolean("first_login_flag", false)
        XKeyValue.putString("vehicle_bind_info", "")
        XKeyValue.putString("vehicle_selected_vin", "")
        XKeyValue.putString("current_select_vin_num", "")
        XKeyValue.putString("phone", "")
        XKeyValue.putString("default_nickname", "")
        XKeyValue.putInt("user_sex", 0)
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    /**
     * 被踢出应用等
     */
    fun showOfflineDialog(toast: String?) {
        // A builder is set up on every call but is only used when no dialog exists yet, so a later
        // call shows the stored dialog with its first message.
        val builder = CommonDialog.Builder(this).apply {
            setTitle("提示")
            setMessage(toast ?: "您的帐号已离线")
            setPositiveButton("知道了", DialogClickAction.BASE_ACTIVITY)
            cancelable = false
        }

        offlineDialog?.let {

        } ?: run {
            builder.widthRatio = 0.8f
            offlineDialog = builder.create()
        }

        if (!offlineDialog!!.isShowing) offlineDialog!!.show()
    }

    fun dismissOfflineDlg() {
        offlineDialog?.dismiss()
    }

    /**
     * Maps one result to the screen through convertActivityResult: loading, toasts, offline dialog,
     * then the callbacks.
     */
    fun <R> parseState(
        result: ApiResult<R>,
        onSuccessCallback: (R?) -> Unit,
        onErrorCallback: ((ApiResult.Error) -> Unit)? = null
    ) = convertActivityResult(result, onSuccessCallback, onErrorCallback)

    /**
     * The extension form compiles to the same JVM signature as the member parseState above, so
     * JvmName gives it a distinct name; both end in convertActivityResult.
     */
    @JvmName("parseStateOf")
    fun <R> ApiResult<R>.parseState(
        onSuccessCallback: (R?) -> Unit,
        onErrorCallback: ((ApiResult.Error) -> Unit)? = null
    ) = parseState(this, onSuccessCallback, onErrorCallback)

    /**
     * The same for a result that carries its request's tag; onSuccessCallback gets data and tag.
     */
    fun <R> parseState(
        result: ApiResultWithState<R>,
        onSuccessCallback: (R?, String?) -> Unit,
        onErrorCallback: ((ApiResultWithState<R>) -> Unit)? = null
    ) = handleActivityStateResult(result, onSuccessCallback, onErrorCallback)

    /**
     * onOfflineConfirm clears the same keys as forcedLogin but does not navigate to the login
     * route.
     */
    companion object {
        /**
         * The offline dialog's button: clears the stored session, then closes the dialog.
         */
        @JvmStatic
        fun onOfflineConfirm(di: DialogInterface, which: Int) {
            // 清除登陆的缓存信息
            XKeyValue.putString("token", "")
            XKeyValue.putString("open_id", "")
            XKeyValue.putString("user_info", "")
            XKeyValue.putBoolean("isLogin", false)
            XKeyValue.putBoolean("first_login_flag", false)
            XKeyValue.putString("vehicle_bind_info", "")
            XKeyValue.putString("vehicle_selected_vin", "")
            XKeyValue.putString("current_select_vin_num", "")
            XKeyValue.putString("phone", "")
            XKeyValue.putString("default_nickname", "")
            XKeyValue.putInt("user_sex", 0)
            di.dismiss()
        }
    }
}
