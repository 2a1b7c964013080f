/*
 * Shows the user's "mine" tab. loadUserInfo fills the avatar, nickname, intro and the list's
 * real-name status from stored login data, and requests the car list when logged in. onViewCreated
 * binds four LiveData streams to small handler objects through convertFragmentResultDefaults and
 * builds the action list from page configuration. It also gates the identity, profile, order and
 * car items behind login. QR login takes two calls that share action and qrCode: onActivityResult
 * sends a scanned code as "scan", then onLogin, called from the confirm dialog, resends it as
 * "confirm". EventBus is registered in onViewCreated and released in onDestroy.
 */
package com.gw.tsp.module_mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.LinkUrlUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.MineFragmentItemAdapter
import com.gw.tsp.module_mine.bean.MineFragmentItemBean
import com.gw.tsp.module_mine.databinding.MineFragmentMineBinding
import com.gw.tsp.module_mine.dialog.LoginConirmDialogFragment
import com.gw.tsp.module_mine.dialog.LoginDialogListener
import com.gw.tsp.module_mine.viewmodel.MessageViewModel
import com.gw.tsp.module_mine.viewmodel.MineFragmentViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.obvevel.lib_db.bean.UserInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other code can build the fragment by route instead
 * of by class.
 */
@Route(path = "/mine/MineFragment")
class MineFragment : BaseFragment<MineFragmentMineBinding>(
    MineFragmentMineBinding::inflate
), LoginDialogListener {

    companion object {

        const val defaultTab = 0
    }

    /**
     * Refreshed from storage by loadUserInfo. It gates the car-list request and the login-only
     * item clicks.
     */
    var isLogin = false
    /**
     * Created in onViewCreated, so it is null before that, and every use goes through a safe call.
     */
    var itemAdapter: MineFragmentItemAdapter? = null
    val mineViewModel: MineFragmentViewModel by viewModels()

    private val messageViewModel: MessageViewModel by viewModels()
    /**
     * viewModels() keys by class on this fragment, so this and userCarListViewModel resolve to one
     * instance. A request made through this one is observed through the other.
     */
    private val userCarViewModel: UserCarsViewModel by viewModels()

    //热线电话
    var phoneNumber = ""
    var openId = ""
    var userInfoJson = ""
    /**
     * Read once when the fragment is constructed. A missing config leaves the texts null and the
     * action list empty.
     */
    private val pageMyModel = BaseConfigUtil.getConfigModel()?.pageMy
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val userCarListViewModel: UserCarsViewModel by viewModels()

    override fun getPageName() = "mine"

    /**
     * A fragment shown again by hide/show gets no onResume, so the same refresh runs here when it
     * becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadUserInfo("onHiddenChanged")
            // INVISIBLE keeps the icon's layout space, unlike GONE.
            viewBinding.ivMsg.isInvisible = true
        }
    }


    /**
     * Fills the header from storage. Profile fields are used only when both open_id and user_info
     * are non-empty. Otherwise the configured default texts are shown and real-name status is
     * reset to 0.
     */
    private fun loadUserInfo(flag: String) {
        XKeyValue.getBoolean("isLogin", false).apply {
            isLogin = this
        }
        openId = XKeyValue.getString("open_id", "")
        XKeyValue.getString("token", "")
        userInfoJson = XKeyValue.getString("user_info", "")
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(userInfoJson)) {
            val userInfo = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(UserInfo::class.java).fromJson(userInfoJson)
            // A null parse result skips the whole block, leaving the header texts as they were.
            userInfo?.let {
                // Circle-cropped avatar, with the local icon shown while loading or when the URL
                // is missing.
                Glide.with(this).load(it.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())) // 图片圆形
                    .placeholder(R.drawable.mine_ic_avatar)
                    .into(viewBinding.ivAvatar)
                // An empty or null nick falls back to the configured default user name; the intro
                // below follows the same rule.
                if (!TextUtils.isEmpty(userInfo.nick)) {
                    viewBinding.tvNikename.text = userInfo.nick
                } else {
                    viewBinding.tvNikename.text = pageMyModel?.default?.defaultUser
                }
                if (!TextUtils.isEmpty(userInfo.userIntroduce)) {
                    viewBinding.tvIntroduce.text = userInfo.userIntroduce
                } else {
                    viewBinding.tvIntroduce.text = pageMyModel?.default?.defaultIntro
                }
                // Nickname and sex are stored only when present, so a null leaves the earlier
                // stored value in place.
                userInfo.nick?.let { it1 ->
                    XKeyValue.putString("default_nickname", it1)
                }
                userInfo.sex?.let { it1 ->
                    XKeyValue.putInt("user_sex", it1)
                }
                // A missing isIdentity counts as 0, the same value used when logged out. The whole
                // list is then redrawn.
                itemAdapter?.realNameStatus = if (userInfo.isIdentity == null
                ) 0 else userInfo.isIdentity!!
                itemAdapter?.notifyDataSetChanged()

            }
        } else {
            viewBinding.tvNikename.text = pageMyModel?.default?.defaultUser
            viewBinding.tvIntroduce.text = pageMyModel?.default?.defaultIntro
            itemAdapter?.realNameStatus = 0
            itemAdapter?.notifyDataSetChanged()
        }

        // Requested on every resume or show while logged in.
        if (isLogin) userCarViewModel.getUserCarListData()

    }

    /**
     * Runs after onViewCreated on first show, so isLogin is only read from storage from this
     * point.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo("onResume")
        viewBinding.ivMsg.isInvisible = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 with RESULT_OK is treated as a scan result.
        if (1001 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // action becomes "scan" even when the intent carries no SCAN_RESULT. In that case
                // nothing is sent.
                action = "scan"
                data?.let {
                    val scanResult = it.getStringExtra("SCAN_RESULT")
                    scanResult?.let {
                        // Kept so onLogin can resend the same code once the user confirms.
                        qrCode = it
                        mineViewModel.loginWithQRCode(it, action)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //配置文件相关
        pageMyModel.apply {
            //售后热线
            phoneNumber = this?.tel?.number ?: ""
        }
        mineViewModel.identityInfoLiveData.observe(viewLifecycleOwner, Observer {
            //将请求的结果返回给Activity或Fragment做UI显示等
            convertFragmentResultDefaults(it, IdentityInfoHandler, ApiErrorToast)
        })
        messageViewModel.msgResultBeanLiveData.observe(viewLifecycleOwner, Observer {
            // Success only updates the stored message offset. An error switches the fragment to
            // its empty state.
            convertFragmentResultDefaults(it, MsgResultOffsetHandler, ShowEmptyOnError(this))
        })

        //观察
        userCarListViewModel.userCarListDataLiveData.observe(viewLifecycleOwner, Observer {
            convertFragmentResultDefaults(it, UserCarInfoHandler(this))
        }
        )


        mineViewModel.loginQRCodeLiveData.observe(viewLifecycleOwner, Observer {
            // Success is handled by LoginQrObserver, which branches on action, so action must be
            // set before each loginWithQRCode call.
            convertFragmentResultDefaults(it, LoginQrObserver(this), ApiErrorDescriptionToast)
        })

        //设置背景,使用卡片中的背景图片
        pageMyModel.apply {
            var bgUrl = this?.tel?.bgIcon
            GlideUtils.loadBackGroundUrl(
                bgUrl,
                viewBinding.llServiceTel
            )
            //图标
            var iconUrl = this?.tel?.icon
            GlideUtils.loadUrl(
                iconUrl,
                viewBinding.ivTell
            )
        }
        //非登录状态设置默认属性
        if (!isLogin) {
            viewBinding.tvNikename.text = pageMyModel?.default?.defaultUser
            viewBinding.tvIntroduce.text = pageMyModel?.default?.defaultIntro
        }
        //设置文本内容
        viewBinding.tvOtaUpdateDes.text = pageMyModel?.tel?.name
        viewBinding.tvService.text = pageMyModel?.tel?.number

        //设置点击事件
        viewBinding.ivSacnCode.setOnClickListener(MineFragmentClickListener(this, 0))
        viewBinding.flMsg.setOnClickListener(MineFragmentClickListener(this, 1))
        viewBinding.tvNikename.setOnClickListener(MineFragmentClickListener(this, 3))
        viewBinding.ivAvatar.setOnClickListener(MineFragmentClickListener(this, 3))
        viewBinding.llServiceTel.setOnClickListener(MineFragmentClickListener(this, 4))
        viewBinding.rlOta.setOnClickListener(MineFragmentClickListener(this, 5))
        viewBinding.ivOpinion.setOnClickListener(MineFragmentClickListener(this, 6))
        viewBinding.rlOpinion.setOnClickListener(MineFragmentClickListener(this, 6))

        viewBinding.rlSetting.setOnClickListener {
            ARouter.getInstance().build("/mine/UserSettingPage").navigation()
        }

        // 创建recyclerView
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        itemAdapter = MineFragmentItemAdapter()
        viewBinding.recyclerView.setAdapter(itemAdapter)
        // Each configured action column becomes one row with an empty second field. An empty or
        // missing config gives an empty list.
        itemAdapter?.addItems(ArrayList<MineFragmentItemBean>().apply {
            pageMyModel?.actionColumn?.forEach {
                add(
                    MineFragmentItemBean(
                        it.text,
                        "",
                        it.icon,
                        it.linkUrl
                    )
                )
            }
        })
        itemAdapter?.itemClickListener = object : MineFragmentItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // 防止双击过快
                if (ClickUtil.isFastClick()) {
                    return
                }
                val bean: MineFragmentItemBean? = itemAdapter?.items?.get(position)
                if (bean != null) {
                    // A missing linkUrl, or a scheme path that is null or empty, becomes null, and
                    // the click is then ignored.
                    val path = bean.linkUrl?.let { LinkUrlUtil.getCustomSchemePath(it)?.ifEmpty { null } }
                    if (path != null) {
                        // 实名认证、个人信息、订单、车辆页面需要先登录
                        when {
                            // Checked first: the identity page does not navigate directly. It
                            // fetches identity info, and IdentityInfoHandler then picks the
                            // screen.
                            path.contains("UserIdentityPage") -> {
                                if (isLogin) {
                                    mineViewModel.getIdentityInfo()
                                } else {
                                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                                }
                            }

                            path.contains("UserInfoPage") || path.contains("UserOrderPage") || path.contains("UserCarPage") -> {
                                if (isLogin) {
                                    ARouter.getInstance().build(path).navigation()
                                } else {
                                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                                }
                            }

                            else -> ARouter.getInstance().build(path).navigation()
                        }
                    }


                }
            }
        }


    }


    /**
     * Runs on the main thread because it touches the adapter. Only the "serveUI" message redraws
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(updateUIEvent: UpdateUIEvent) {
        if (updateUIEvent.message == "serveUI") {
            itemAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Last scanned code, starting empty. It is held between the "scan" request and the "confirm"
     * resend in onLogin.
     */
    private var qrCode: String = ""
    /**
     * Read by LoginQrObserver to tell a scan result from a confirmation.
     */
    var action: String = ""
    /**
     * One dialog instance per fragment, reused for every scan.
     */
    val loginConfirmDialog: LoginConirmDialogFragment = LoginConirmDialogFragment()

    /**
     * Called by the confirm dialog as its listener. It resends the stored code as "confirm", and
     * on success LoginQrObserver dismisses the dialog.
     */
    override fun onLogin() {
        action = "confirm"
        qrCode.let {
            mineViewModel.loginWithQRCode(it, action)
        }
    }

    /**
     * Stays -1 until UserCarInfoHandler receives a non-null upgradeStatus.
     */
    var upgradeStatus = -1

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
