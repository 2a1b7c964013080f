/*
 * Provides a base fragment whose view binding is inflated for each view, with a loading dialog, a
 * reusable offline dialog, a delayed placeholder timer and Rx subscriptions tied to the view.
 * onCreateView inflates and returns the binding root, and onDestroyView clears subscriptions and
 * pending handler messages. startTime posts a message that later calls showDarkMomentLoad, and
 * each show* method cancels whatever is pending. The companion object builds LiveData observers
 * that split an ApiResult into success and error callbacks.
 */
package com.gw.tsp.lib_base.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LoadingDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_network.state.ApiResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment<T: ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> T) : Fragment(),
    IGetPageName {
    /**
     * Message codes, not delays; startTime sends MESSAGE_DELAY2 with a 2000 ms delay.
     */
    private val MESSAGE_DELAY2 = 1000
    private val MESSAGE_DELAY30 = 1001
    private val compositeDisposable = CompositeDisposable()
    private var loadingDialog: LoadingDialog? = null
    private var offlineDialog: CommonDialog? = null
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                MESSAGE_DELAY2 -> showDarkMomentLoad()
                MESSAGE_DELAY30 -> showContent()
            }
        }
    }

    /**
     * Reassigned on each onCreateView; before the first view is created it is uninitialized and
     * reading it throws.
     */
    lateinit var viewBinding: T

    private fun removeMessages() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = this.inflater.invoke(inflater, container, false)
        return viewBinding.root
    }
    /**
     * 统一管理disposable
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    open fun showLoading(message: String = "请求网络中...") {
        // Does nothing while detached or while the host activity is finishing; the dialog is
        // created once with the host of that moment and then reused.
        activity?.let {
            if (!it.isFinishing) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(it)
                }
                loadingDialog?.showLoading(requireActivity(), null, true, null)
            }
        }
    }

    open fun dismissLoading() {
        loadingDialog?.dismissIfShowing()
    }

    override fun onDestroyView() {
        // Tied to the view lifecycle. Clearing keeps the container usable for a later view.
        compositeDisposable.clear()
        // Removing messages here stops a queued placeholder from calling a show* method after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Reads the flag that forcedLogin and onOfflineConfirm reset to false; a missing key counts as
     * logged out.
     */
    fun isUserLogin(): Boolean {
        return XKeyValue.getBoolean("isLogin", false)
    }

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
     * Posts MESSAGE_DELAY2, which calls showDarkMomentLoad after 2000 ms unless a show* method or
     * onDestroyView removes it first.
     */
    fun startTime() {
        mHandler.sendEmptyMessageDelayed(MESSAGE_DELAY2, 2000.toLong())
    }

    fun forcedLogin() {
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
        // Returns without showing anything while the fragment has no host activity.
        val builder = (activity?.let {
            CommonDialog.Builder(it)
        })?.apply {
            setTitle("提示")
            setMessage(toast ?: "您的帐号已离线")
            setPositiveButton("知道了", DialogClickAction.BASE_FRAGMENT)
            cancelable = false
        } ?: return

        // The dialog is created only on the first call; later calls reuse it, so their toast text
        // is not applied.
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
     * Members are JvmStatic so Java callers can reach them without an instance; newObserver
     * ignores ApiResult kinds other than Success and Error, and drops errors when no error
     * callback is given.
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

        /**
         * An observer of an ApiResult that hands Success data to success and Error to error.
         */
        @JvmStatic
        fun <T> newObserver(
            success: (T?) -> Unit,
            error: ((ApiResult.Error) -> Unit)? = null
        ): Observer<ApiResult<T>> = Observer { result ->
            when (result) {
                is ApiResult.Success -> success(result.data)
                is ApiResult.Error -> error?.invoke(result)
                else -> {}
            }
        }
    }
}
