/*
 * Shows the "mine" page, which has a profile header, a customer-service tile and a menu list built
 * from the page config, and it also runs QR-code login. refreshUserInfo runs on every resume or
 * un-hide and re-reads the login flag and the cached user JSON from XKeyValue to fill the header
 * and the adapter's real-name status. onViewCreated registers with EventBus, observes the view
 * models' LiveData, wires the click handlers and builds the menu rows. QR login is a two-step
 * exchange: onActivityResult sends a "scan" request, and the dialog's onLogin sends "confirm".
 * pendingAction must be set before each loginWithQRCode call, because the shared observer branches
 * on it.
 */
package com.gw.tsp.module_mine.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.LinkUrlUtil
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.MineFragmentItemAdapter
import com.gw.tsp.module_mine.bean.IdentityInfoBean
import com.gw.tsp.module_mine.bean.MineFragmentItemBean
import com.gw.tsp.module_mine.bean.MsgResultBean
import com.gw.tsp.module_mine.databinding.MineFragmentMineBinding
import com.gw.tsp.module_mine.dialog.LoginConirmDialogFragment
import com.gw.tsp.module_mine.dialog.LoginDialogListener
import com.gw.tsp.module_mine.viewmodel.MessageViewModel
import com.gw.tsp.module_mine.viewmodel.MineFragmentViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.obvevel.lib_db.bean.UserInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter resolves this fragment by this path string, so anything routing here depends on the
 * path, not on the class name.
 */
@Route(path = "/mine/MineFragment")
class MineFragmentOld : BaseFragment<MineFragmentMineBinding>(
    MineFragmentMineBinding::inflate
),LoginDialogListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * These view models are scoped to this fragment; mineViewModel serves both the identity lookup
     * and the QR-login calls observed in onViewCreated.
     */
    private val mineViewModel by viewModels<MineFragmentViewModel>()
    private val messageViewModel by viewModels<MessageViewModel>()

    /// 客服电话
    var phoneNumber = ""


    ///  是否登录
    var loggedIn = false

    /**
     * Overwritten from storage on each refreshUserInfo; both this and userInfoJson must be
     * non-empty for the header to show user data.
     */
    private var openId = ""

    private var userInfoJson = ""

    /**
     * Stays null until onViewCreated creates it, which is why every use goes through a safe call.
     */
    var itemAdapter: MineFragmentItemAdapter? = null


    /**
     * Read once when the fragment is constructed; with no config, header texts become null and the
     * menu list stays empty.
     */
    private val pageConfig = BaseConfigUtil.getConfigModel()?.pageMy


    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    private val userCarsViewModel by viewModels<UserCarsViewModel>()


    /**
     * 刷新用户数据
     */
    private fun refreshUserInfo(from: String) {
        // loggedIn gates most click handlers below, so it reflects storage only as of the last
        // resume or un-hide.
        loggedIn = XKeyValue.getBoolean("isLogin", false)
        openId = XKeyValue.getString("open_id", "")
        var userToken = XKeyValue.getString("token", "")
        userInfoJson = XKeyValue.getString("user_info", "")


        // A missing open_id or missing user JSON counts as logged out for display: default texts
        // are shown and realNameStatus is reset to 0.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(userInfoJson)) {
            viewBinding.tvNikename.text = pageConfig?.default?.defaultUser
            viewBinding.tvIntroduce.text = pageConfig?.default?.defaultIntro
            itemAdapter?.apply {
                realNameStatus = 0
                notifyDataSetChanged()
            }
        } else {
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(UserInfo::class.java)
            // If the stored text parses to null, nothing in the header or adapter is changed and
            // the previous values stay on screen.
            val userInfo = adapter.fromJson(userInfoJson)
            if (userInfo != null) {
                Glide.with(this)
                    .load(userInfo.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.mine_ic_avatar)
                    .into(viewBinding.ivAvatar)
              // An empty or null nickname falls back to the configured default; the introduction
              // line below follows the same rule.
              if (!TextUtils.isEmpty( userInfo.nick)){
                  viewBinding.tvNikename.text = userInfo.nick
              }else{
                  viewBinding.tvNikename.text =  pageConfig?.default?.defaultUser
              }
                if (!TextUtils.isEmpty( userInfo.userIntroduce)){
                    viewBinding.tvIntroduce.text = userInfo.userIntroduce
                }else{
                    viewBinding.tvIntroduce.text = pageConfig?.default?.defaultIntro
                }
               // Each value is stored only when it is non-null, so a null here leaves any earlier
               // stored value in place.
               userInfo.nick?.let { XKeyValue.putString("default_nickname", it) }
               userInfo.sex?.let { XKeyValue.putInt("user_sex", it) }
                itemAdapter?.apply {
                    // A null isIdentity is treated as 0, the same value used for the logged-out
                    // case.
                    realNameStatus = userInfo.isIdentity ?: 0
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫描二维码返回
        if (1001 == requestCode) {
            if (RESULT_OK == resultCode) {
                pendingAction = "scan"
                data?.getStringExtra("SCAN_RESULT")?.let {
                    this.scanSeqNo = it
                    mineViewModel.loginWithQRCode(it, pendingAction)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; the isRegistered check keeps this from
        // acting when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Show/hide transactions do not call onResume, so this repeats the same refresh that onResume
     * does when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshUserInfo("onHiddenChanged")
            viewBinding.ivMsg.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo("onResume")
        viewBinding.ivMsg.visibility = View.INVISIBLE
    }

    override fun getPageName(): String {
        return "mine"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance while it stays registered until
        // onDestroy, and EventBus rejects a second registration, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // With no tel config this stores an empty number.
        phoneNumber = pageConfig?.tel?.number ?: ""


        /// 实名认证状态
        mineViewModel.identityInfoLiveData.observe(viewLifecycleOwner, BaseFragment.newObserver<IdentityInfoBean>(
            success = { bean ->
                bean?.let {
                    // isIdentity 0 opens the authentication flow, and 1 opens the info page
                    // carrying the bean; any other value navigates nowhere. This result comes from
                    // getIdentityInfo in the item click handler.
                    if (it.isIdentity == 0) {
                        navigateTo("/mine/RealNameAuthenticationActivity")
                    } else if (it.isIdentity == 1) {
                        ARouter.getInstance()
                            .build("/mine/RealNameInfoActivity")
                            .withSerializable("Identity", bean)
                            .navigation()
                    }
                }
            },
            error = { error ->
                error.message
                ToastUtils.show(error.toast ?: error.message)
            }
        ))


        // 消息
        messageViewModel.msgResultBeanLiveData.observe(viewLifecycleOwner, BaseFragment.newObserver<MsgResultBean>(
            success = { bean ->
                bean?.let {
                    if (!bean.messages.isNullOrEmpty()) {
                        if (!XKeyValue.getBoolean("first_login_flag", false)) {
                            val offSet = bean.offset!!.toLong()

                            val offsetSaved = XKeyValue.getLong(
                                "msg_offset_personal" + XKeyValue.getString(
                                    "open_id",
                                    ""
                                ), 0
                            )
                        }
                        // Only on the first result after the flag is set, the offset is stored
                        // under "msg_offset_personal" plus the current open_id. With open_id "abc"
                        // the key is "msg_offset_personalabc". The flag is then cleared so later
                        // results do not overwrite it.
                        if (XKeyValue.getBoolean("first_login_flag", false)) {
                            bean.offset?.let { it2 ->
                                XKeyValue.putLong(
                                    "msg_offset_personal" + XKeyValue.getString(
                                        "open_id",
                                        ""
                                    ), it2.toLong()
                                )
                            }
                            XKeyValue.putBoolean("first_login_flag", false)
                        }

                    }
                }
            },
            error = { error ->
                showEmpty()

            }
        ))

        // 获取绑车信息
        userCarsViewModel.userCarListDataLiveData.observe(viewLifecycleOwner, BaseFragment.newObserver<UserCarBean>(
            success = { result ->
                result?.let {
                    // The car list is serialized back to JSON and cached under vehicle_bind_info,
                    // then the menu rows are redrawn.
                    val json = MoshiUtils.moshiBuild
                        .adapter<UserCarBean>(object : MoshiUtils.TypeToken<UserCarBean>() {}.type)
                        .toJson(result)
                    XKeyValue.putString("vehicle_bind_info", json)
                    itemAdapter?.notifyDataSetChanged()
                }
            }
        ))

        //扫码登陆
        mineViewModel.loginQRCodeLiveData.observe(viewLifecycleOwner, BaseFragment.newObserver<Any>(
            success = {
                if (pendingAction == "scan") {
                    // The listener is assigned before each show so the dialog's confirm reaches
                    // onLogin on this fragment.
                    loginConfirmDialog.listener = this@MineFragmentOld
                    activity?.let { it1 -> loginConfirmDialog.show(it1.supportFragmentManager, "MyDialogFragment") }
                } else if (pendingAction == "confirm") {
                    // The same dialog instance shown in the "scan" branch is dismissed once the
                    // confirm request succeeds.
                    loginConfirmDialog.dismiss()
                    ToastUtils.show("扫码登陆成功！")
                }
            },
            error = { error ->

                ToastUtils.show(error.description)
            }

        ))

        // 背景
        GlideUtils.loadBackGroundUrl(pageConfig?.tel?.bgIcon, viewBinding.llServiceTel)
        // 客服电话图标
        GlideUtils.loadUrl(pageConfig?.tel?.icon, viewBinding.ivTell)

        // On first creation loggedIn still holds its initial false because refreshUserInfo first
        // runs in onResume, so the defaults always show here and are replaced on resume.
        if (!loggedIn) {
            viewBinding.tvNikename.text = pageConfig?.default?.defaultUser
            viewBinding.tvIntroduce.text = pageConfig?.default?.defaultIntro
        }
        viewBinding.tvOtaUpdateDes.text = pageConfig?.tel?.name
        viewBinding.tvService.text = pageConfig?.tel?.number

        viewBinding.ivOpinion.setOnClickListener { v ->
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }

        }
        //消息
        viewBinding.flMsg.setOnClickListener { v ->
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Logged-out users are sent to login instead of the message list.
            if (loggedIn) {
                navigateTo("/mine/MessageActivity")
            } else {
                navigateTo("/login/LoginActivity")
            }
        }

        // 登录
        viewBinding.tvNikename.setOnClickListener { v ->
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (!loggedIn) {
                navigateTo("/login/LoginActivity")
            }
        }
        // 头像
        viewBinding.ivAvatar.setOnClickListener { v ->
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The avatar opens login or the profile page depending on the login flag read at the
            // last refresh.
            if (!loggedIn) {
                navigateTo("/login/LoginActivity")
            } else {
                navigateTo("/mine/UserInfoActivity")
            }
        }

        viewBinding.llServiceTel.setOnClickListener { v ->
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            navigateTo("/mine/SettingActivity")
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        itemAdapter = MineFragmentItemAdapter()
        viewBinding.recyclerView.adapter = itemAdapter
        // 我的管理
        itemAdapter?.let {
            // Each configured action becomes one row with an empty second field, in config order.
            val items: MutableList<MineFragmentItemBean> = ArrayList()
            pageConfig?.actionColumn?.forEach { action ->
                items.add(MineFragmentItemBean(action.text, "", action.icon, action.linkUrl))
            }

            it.addItems(items)
        }


        itemAdapter?.let {
            it.itemClickListener = object : MineFragmentItemAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    if (ClickUtil.isFastClick()) {
                        return
                    }
                    // The row's linkUrl is turned into a route path; a row with no linkUrl, or one
                    // whose path comes back null, ignores the click.
                    itemAdapter?.items?.get(position)?.let {
                        val currentPage = it.linkUrl?.let { it1 -> LinkUrlUtil.getCustomSchemePath(it1) }
                        if (currentPage != null) {
                            // The checks are substring matches tried in this order. The identity
                            // page is not opened directly: it triggers getIdentityInfo, and the
                            // identity observer picks the destination. The profile, order and car
                            // pages need login, while any other path opens regardless of login.
                            if (currentPage.contains("UserIdentityPage")) {
                                if (loggedIn) {
                                    // 已经登录，获取认证状态
                                    mineViewModel.getIdentityInfo()
                                } else {
                                    // 未登录，去登录
                                    navigateTo("/login/LoginActivity")
                                }
                            } else if (currentPage.contains("UserInfoPage")) {
                                if (loggedIn) {
                                    // 已经登录，个人信息
                                    navigateTo(currentPage)
                                } else {
                                    // 未登录，去登录
                                    navigateTo("/login/LoginActivity")
                                }

                            } else if (currentPage.contains("UserOrderPage")) {
                                if (loggedIn) {
                                    // 已经登录，去我的订单
                                    navigateTo(currentPage)
                                } else {
                                    // 未登录，去登录
                                    navigateTo("/login/LoginActivity")
                                }
                            } else if (currentPage.contains("UserCarPage")) {
                                if (loggedIn) {
                                    // 已经登录，去车辆绑定列表
                                    navigateTo(currentPage)
                                } else {
                                    // 未登录，去登录
                                    navigateTo("/login/LoginActivity")
                                }
                            } else {
                                // Paths that match none of the protected pages are opened without
                                // checking loggedIn.
                                navigateTo(currentPage)
                            }

                        }
                    }


                }
            }
        }
    }


    /// 扫码登陆的序列号
    var scanSeqNo = ""

    ///  待发送的操作
    var pendingAction = ""

    ///  登陆提示对话框
    val loginConfirmDialog = LoginConirmDialogFragment()


    /**
     * Called through LoginDialogListener when the user confirms, and it reuses the sequence number
     * saved from the scan. Setting "confirm" first makes the observer dismiss the dialog and toast
     * on success.
     */
    override fun onLogin() {
        pendingAction = "confirm"
        mineViewModel.loginWithQRCode(scanSeqNo, pendingAction)
    }

    /**
     * Delivered on the main thread because the handler touches the adapter; only the "serveUI"
     * message redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(event: UpdateUIEvent) {
        if (event.message == "serveUI") {
            itemAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fire-and-forget ARouter navigation with no callback or result handling.
     */
    private fun navigateTo(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
