/*
 * Shows the list of serve entries fetched through ServeViewModel and routes taps on them.
 * onViewCreated builds the adapter over serveInfoList, observes the view model's LiveData and the
 * shared hotline call flag, registers with EventBus and the network receiver, then requests the
 * list. Each result goes through handleApiResult, which refills serveInfoList and notifies the
 * adapter. A tap asks for call permission for the hotline, sends the user to login and remembers
 * the target until LoginSuccessEvent arrives, or calls jump() on the route. The list is fetched
 * again when the fragment is unhidden or a "serveUI" update event arrives.
 */
package com.gw.tsp.module_serve.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.bean.ServeInfoDTO
import com.gw.tsp.lib_base.event.LoginSuccessEvent
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_common.application.ApplicationUtils
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.receiver.NetworkChangeReceiver
import com.gw.tsp.lib_common.utli.CallPhoneUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.adapter.ServeInfoListAdapter
import com.gw.tsp.module_serve.databinding.ServeSmartCarFragmentBinding
import com.gw.tsp.module_serve.event.SelectedCarEvent
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/serve/ServeFragment")
class ServeSmartCarFragment(
) : BaseFragment<ServeSmartCarFragmentBinding>(ServeSmartCarFragmentBinding::inflate),
    NetworkChangeReceiver.NetStateChangeObserver {

    companion object {
        const val defaultValue = 0

        /**
         * On success it clears serveInfoList before refilling it, so a null payload leaves the
         * list empty, and then notifies the adapter; on error it dismisses loading and shows the
         * error description in a toast.
         */
        fun handleApiResult(fragment: ServeSmartCarFragment, apiResult: ApiResult<MutableList<ServeInfoDTO>?>) {
            LogUtils.i("gh--", "apiResult: $apiResult")
            fragment.convertFragmentResult(apiResult, onSuccess = { infoDTOS ->
                fragment.serveInfoList.clear()
                infoDTOS?.apply {
                    infoDTOS.forEach {
                        // An entry whose route contains NOAStateActivity is kept only if the flag
                        // stored under "<vin>_AB-NOA" is true, so for vin X1 the key is
                        // "X1_AB-NOA"; a missing key reads as false and the entry is dropped.
                        if(it.routerTo?.contains("NOAStateActivity") == true){
                            val vin = XKeyValue.getString("current_select_vin_num")
                            val autoNoaBInDriving = XKeyValue.getBoolean("${vin}_AB-NOA", defValue = false)
                            if (autoNoaBInDriving == true) {
                                fragment.serveInfoList.add(it)
                            }
                        } else {
                            fragment.serveInfoList.add(it)
                        }
                    }
                }
                fragment.adapter?.notifyDataSetChanged()
            }, onError = { errorInfo ->
                fragment.dismissLoading()
                ToastUtils.showLong(errorInfo.description)
            })
        }
    }

    /**
     * Stays null if the fragment had no context when the view was created, which is why every use
     * goes through a safe call.
     */
    var adapter : ServeInfoListAdapter? = null

    /**
     * The list that was passed to the adapter; handleApiResult fills it in place, and click
     * positions index into it.
     */
    private val serveInfoList: MutableList<ServeInfoDTO> = ArrayList()
    private val viewModel by viewModels<ServeViewModel>()
    /**
     * The route held back while the user logs in; onLoginSuccessEvent uses it once and then clears
     * it.
     */
    private var pendingRouterTo: String? = null

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun onDestroy() {
        // Drops any queued callbacks and messages so that none run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the network observer and EventBus registrations made in onViewCreated, so a
        // recreated view does not register them a second time.
        NetworkChangeReceiver.unregisterObserver(this)
        // 取消事件分发
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden参数为true表示隐藏，为false表示显示
        if (!hidden) {
            refreshServeInfo()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册事件分发
        EventBus.getDefault().register(this)

        adapter = context?.let { ServeInfoListAdapter(serveInfoList, it) }
        val layoutManager = LinearLayoutManager(activity)
        viewBinding.rv?.layoutManager = layoutManager
        viewBinding.rv?.adapter = adapter
        adapter?.itemClickListener = (object : ServeInfoListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes serveInfoList directly, so the list must match the rows the
                // adapter shows.
                val info:ServeInfoDTO = serveInfoList.get(position)
                val routerTo = info.routerTo
                if (routerTo?.isNotEmpty() == true) {
                    // The hotline entry skips the login check: the permission callback sets the
                    // shared flag, and the observer set up below does the dialing.
                    if (routerTo == "callHotLine") {
                        XXPermissions.with(this@ServeSmartCarFragment)
                            .permission(PermissionLists.getCallPhonePermission())
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { _, _ ->
                                RemotePhoneCallManager.remotePhoneCall.value = true
                            }
                        return
                    }
                    // 需要登录拦截："1"表示需要
                    val needLogin = info.needLogin
                    // Login is required only when needLogin is 1 and the stored "isLogin" flag is
                    // false; any other value goes straight to jump().
                    if (needLogin == 1 && !XKeyValue.getBoolean("isLogin", false)) {
                        // 记住要去的页面，登录后自动跳转
                        pendingRouterTo = routerTo
                        ARouter.getInstance()
                            .build("/login/LoginActivity")
                            .withString("login_from", "SERVE")
                            .navigation()
                    } else {
                        // 无需登录或已登录，直接跳转
                        routerTo.jump()
                    }
                } else {
                    ToastUtils.showShort("该功能暂未开放")
                }
            }
        })

        // The number comes from the content of the callHotLine entry. The flag is set back to
        // false before dialing, so a value redelivered to a new observer does not dial again.
        RemotePhoneCallManager.remotePhoneCall.observe(viewLifecycleOwner) { call ->
            val hotline = serveInfoList.firstOrNull { it.routerTo == "callHotLine" }?.content
            if (call == true && !hotline.isNullOrEmpty()) {
                RemotePhoneCallManager.remotePhoneCall.value = false
                CallPhoneUtil.dialPhone(requireContext(), hotline)
            }
        }
        viewModel.serveInfoLiveData.observe(viewLifecycleOwner) { apiResult ->
            handleApiResult(this, apiResult)
        }
        // First fetch for this view; later fetches come from unhiding the fragment or from the
        // "serveUI" event.
        refreshServeInfo()
        val application = ApplicationUtils.getInstance().application
        // Registers the receiver with the application context, then adds this fragment as an
        // observer; the observer is removed in onDestroyView.
        NetworkChangeReceiver.register(application)
        NetworkChangeReceiver.registerObserver(this)
    }

    override fun getPageName(): String = "serve"

    // 登录成功后，自动跳转到之前要去的页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        pendingRouterTo?.let {
            // Clears the route before jumping, so a second LoginSuccessEvent does not navigate
            // again.
            pendingRouterTo = null
            it.jump()
        }
    }


    override fun onResume() {
        super.onResume()
        XKeyValue.getBoolean("isLogin", false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(updateUIEvent: UpdateUIEvent) {
        // Only the "serveUI" message triggers a refresh; all other messages are ignored.
        when (updateUIEvent.message) {
            "serveUI" -> {
                // This runtime check is needed because refreshServeInfo is annotated for API N and
                // this handler is not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    refreshServeInfo()
                }
            }
        }

    }
    /**
     * Because of this annotation, every caller must be annotated for API N as well or check the
     * SDK version at runtime.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun refreshServeInfo() {
        viewModel.getServeInfoList()
    }

    override fun onWifiConnected() {

    }

    override fun onMobileConnected() {

    }

    /**
     * The warning is shown only to users who are logged in.
     */
    override fun onDisconnected() {
        if (XKeyValue.getBoolean("isLogin", false)) {
            ToastUtils.showShort("当前网络状态异常，请稍后再试")
        }
    }

    inner class DownLoadCancleReciver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {//下载取消回调
            throw NullPointerException()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCarDataEvent(selectedCarEvent: SelectedCarEvent) {
    }


}
