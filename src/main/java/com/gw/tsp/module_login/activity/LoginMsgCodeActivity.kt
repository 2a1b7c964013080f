/*
 * Runs the SMS-code login screen for a phone number passed in the launch extras. onCreate reads
 * the extras, attaches observers to the view-model LiveData, wires the buttons and the code input,
 * and starts the resend countdown. When the code is complete it calls loginWithSms, and the result
 * runs a chain: save the session, query protocols, then sign them, ask the user, or go home. A
 * second chain goes from loginLiveData through getAccessToken and getUserInfo to the car list.
 * EventBus registration in onCreate is paired with unregistration in onDestroy so that
 * UpdateUIEvent reaches the screen only while it is alive.
 */
package com.gw.tsp.module_login.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.event.LoginSuccessEvent
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_common.utli.CountDownTimerUtil
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.widget.SplitEditText
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.bean.SignUserProtocolReq
import com.gw.tsp.module_login.databinding.LoginActivityLoginMsgCodeBinding
import com.gw.tsp.module_login.event.FinishActivityEvent
import com.gw.tsp.module_login.viewmodel.LoginActivityViewModel
import com.gw.tsp.module_login.widget.ProtocolConfirmDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.obvevel.lib_db.bean.UserInfo
import com.obvevel.lib_db.db.DBManagerUserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

/**
 * 功能描述 验证码登录
 */
@Route(path = "/login/LoginMsgCodeActivity")
class LoginMsgCodeActivity :
    BaseActivity<LoginActivityLoginMsgCodeBinding>(LoginActivityLoginMsgCodeBinding::inflate) {
    companion object{
        private const val DEFAULT_INDEX = 0
    }
    /**
     * Null until the end of onCreate; it starts on entry, starts again after each successful send,
     * and is stopped in onDestroy.
     */
    private var countDownTimer: CountDownTimerSupport? = null
    val viewModel by viewModels<LoginActivityViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Filled from the "phone" extra. It feeds the tip text and every SMS request, and is saved
     * under "phone" after login; it stays empty when the extra is missing.
     */
    var phone = ""
    /**
     * Filled from the "login_from" extra and compared with "SERVE" in the user-info observer to
     * decide whether this screen finishes.
     */
    var loginFrom = ""

    /**
     * Uses a white navigation bar with dark status and navigation icons so they stay readable on a
     * light background.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any events can be posted, so onUpdateUIEvent can close the screen;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        // When there are no extras, both fields keep their empty defaults, and getString's default
        // of "" keeps them non-null when a key is missing.
        intent.extras?.let {
            phone = it.getString("phone", "")
            loginFrom = it.getString("login_from", "")
        }

        // Result of sendMsgNew, triggered by tvSendMsgCode.
        viewModel.sendMsgCodeLiveData.observe(this) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // On success the countdown starts again, which holds the send button in its
                    // waiting state.
                    it.data.let { ret ->
                        ToastUtils.show("验证码发送成功")
                        //开始倒计时
                        countDownTimer?.start()
                    }
                }
                is ApiResult.Error -> {
                    // Clears the code boxes on a failed send, so a half-typed code cannot be
                    // submitted against a code that was never sent.
                    viewBinding.splitEditText.setText("")
                    ToastUtils.show(it.description)
                }
                else -> {}
            }
        }

        //账号登录
        viewModel.loginLiveData.observe(this) {
            // On success this stores first_login_flag and then exchanges userCode for a token
            // through getAccessToken, whose result arrives at accessTokenLiveData; null data or a
            // null userCode ends the flow with no message.
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    it.data.let { r ->
                        r?.let { bean -> XKeyValue.putBoolean("first_login_flag", bean.firstLoginFlag) }
                        //获取openid
                        r?.userCode?.let { code ->
                            viewModel.getAccessToken(code)
                        }
                    }
                }
                is ApiResult.Error -> {
                    // Shows the server's toast text when present, otherwise the error message.
                    ToastUtils.show(it.toast ?: it.message)
                }
                else -> {}
            }
        }

        //短信验证登录
        viewModel.loginWithMsgLiveData.observe(this) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // Result of loginWithSms; non-null data starts the session set-up.
                    it.data.let { r ->
                        if (r != null) {
                            // Closes LoginActivity directly here, and the FinishActivityEvent
                            // posted below tells other subscribers the same thing.
                            ActivityUtil.getInstance().finishActivity(LoginActivity::class.java)

                            // Writes the session keys. token and user_id are written only when the
                            // response carries them, so any earlier values stay otherwise.
                            XKeyValue.putBoolean("isLogin", true)
                            XKeyValue.putString("phone", phone)
                            r.accessToken?.let {  t->
                                XKeyValue.putString("token",t)
                            }

                            r.gwId?.let { t->
                                XKeyValue.putString("user_id",t)
                            }

                            // open_id is filled from this fixed literal, not from the response.
                            val openId = "OPEN_ID_PLACEHOLDER"
                            XKeyValue.putString("open_id", openId)

                            // Looks up the row with id 1L to choose between insert and update
                            // below.
                            val mUserInfo = DBManagerUserInfo.getInstance(this).find(1L)
                            // Positional constructor call, so the argument order must match
                            // UserInfo's parameters; gwId is passed in two positions.
                            val userInfo = UserInfo(
                                r.gwId,
                                r.nick,
                                r.phone,
                                "",
                                r.avatar,
                                r.roleCode,
                                r.gender,
                                r.birthday,
                                "",
                                r.gwId,
                                2
                            )
                            // The JSON copy in key-value storage is written before the database
                            // copy.
                            XKeyValue.putString("user_info", MoshiUtils.toJson(userInfo))
                            //表示之前没有保存过数据
                            if (mUserInfo == null) {
                                DBManagerUserInfo.getInstance(this).insertUserInfo(userInfo)
                            } else { //不是第一次登录
                                // Copies the existing row's id onto the new object so that row is
                                // overwritten and no second one is added.
                                DBManagerUserInfo.getInstance(this).update(userInfo.apply { id = mUserInfo.id })
                            }

                            // The event carries the simple class name "LoginActivity", which
                            // subscribers use to choose what to close.
                            EventBus.getDefault().post(FinishActivityEvent(LoginActivity::class.java.simpleName))
                            EventBus.getDefault().post(LoginSuccessEvent())

                            //是否获取协议
                            XKeyValue.putBoolean("isLocalAgreeProtocol", true)
                            // Asks for protocol types 3 and 4; the answer arrives at
                            // accountProtocolLiveData, which decides where the user goes next.
                            val queryReq = QueryUserProtocolReq()
                            val list: MutableList<Int> = ArrayList()
                            list.add(3)
                            list.add(4)
                            queryReq.protocolTypes=list
                            viewModel.queryUserProtocol(queryReq)
                        } else {
                            // With null data nothing is saved and the user stays on this screen.
                            ToastUtils.show("登录异常")
                        }
                    }
                }

                is ApiResult.Error -> {
                    ToastUtils.show(it.description)
                }
                else -> {}
            }
        }

        //获取openid
        viewModel.accessTokenLiveData.observe(this) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // Result of getAccessToken from the account-login chain.
                    val ret = it.data
                    if (ret != null) {
                        ActivityUtil.getInstance().finishActivity(LoginActivity::class.java)

                        XKeyValue.putBoolean("isLogin", true)
                        XKeyValue.putString("phone", phone)
                        // Token and open id come straight from the response here, unlike the SMS
                        // path, which writes the token only when it is non-null.
                        XKeyValue.putString("token", ret.accessToken)
                        XKeyValue.putString("open_id", ret.openId)

                        // The answer arrives at mineInfoLiveData, which fetches the car list.
                        userInfoViewModel.getUserInfo(this@LoginMsgCodeActivity)

                        EventBus.getDefault().post(FinishActivityEvent(LoginActivity::class.java.simpleName))
                        EventBus.getDefault().post(LoginSuccessEvent())

                        // Clears the whole back stack and then opens MainActivity on the "home"
                        // tab.
                        ActivityUtil.getInstance().finishAllActivity()
                        ARouter.getInstance().build("/app/MainActivity")
                            .withString("current_tag", "home")
                            .navigation()
                    } else {
                        ToastUtils.show("登录异常")
                    }
                }

                is ApiResult.Error -> {
                    ToastUtils.show(it.toast ?: it.message)
                }
                else -> {}
            }
        }

        //是否需要重新签协议
        viewModel.accountProtocolLiveData.observe(this) {
            // Decides, after SMS login, whether the user must sign or re-sign agreements.
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    it.data?.let { ret ->
                        val accountProtocolArrayList = ArrayList<AccountProtocolDTO>()
                        // An empty list does nothing: no navigation, no dialog, and protocol_info
                        // is not written.
                        if (ret.isNotEmpty()) {

                            //第一种情况，没有签署协议
                            for (accountProtocolDTO in ret) {
                                // Entries with a null protocolVersion are skipped.
                                val protocolVersion = accountProtocolDTO.protocolVersion
                                if (protocolVersion != null) {
                                    // A protocol that was never signed is signed at once with its
                                    // own one-item request, so two unsigned protocols make two
                                    // batchSignUserProtocol calls.
                                    if (TextUtils.isEmpty(accountProtocolDTO.signProtocolVersion)) {
                                        val signUserProtocolReqList = ArrayList<SignUserProtocolReq>()
                                        val signUserProtocolReq = SignUserProtocolReq()
                                        signUserProtocolReq.protocolType = accountProtocolDTO.protocolType
                                        signUserProtocolReq.protocolVersion = accountProtocolDTO.protocolVersion
                                        signUserProtocolReqList.add(signUserProtocolReq)
                                        viewModel.batchSignUserProtocol(signUserProtocolReqList)
                                    } else {
                                        // Versions are compared as numbers, so "10" counts as
                                        // newer than "9". With protocolVersion "3" and
                                        // signProtocolVersion "2" the entry is queued for the
                                        // dialog; with "2" and "2" it is not.
                                        if (protocolVersion.toInt() > accountProtocolDTO.signProtocolVersion!!.toInt()) {
                                            accountProtocolArrayList.add(accountProtocolDTO)
                                        }
                                    }
                                }
                            }

                            //第二种情况, 如果有协议升级，弹窗提示
                            if (accountProtocolArrayList.isEmpty()) {

                                // No upgrades pending, so the screen closes and MainActivity opens
                                // on "home".
                                finish()
                                ARouter.getInstance().build("/app/MainActivity")
                                    .withString("current_tag", "home")
                                    .navigation()
                            } else {
                                val accountProtocolDTOsize: Int = accountProtocolArrayList.size

                                // The dialog gets the upgrade list through its arguments and
                                // reports the user's choice through confirmListener.
                                val protocolFragment = ProtocolConfirmDialogFragment()
                                protocolFragment.confirmListener = object:ProtocolConfirmDialogFragment.OnConfirmListener{
                                    override fun onConfirm(
                                        isConfirm: Boolean,
                                        protocolArrayList: List<AccountProtocolDTO>?,
                                    ) {
                                        // On confirm, every protocol the dialog returns is signed
                                        // in one batch; a null list sends an empty batch. The app
                                        // then goes home.
                                        if (isConfirm) {
                                            val signUserProtocolReqList = ArrayList<SignUserProtocolReq>()
                                            if (protocolArrayList != null) {
                                                for (protocolDTO in protocolArrayList) {
                                                    val signUserProtocolReq = SignUserProtocolReq()
                                                    signUserProtocolReq.protocolType = protocolDTO.protocolType
                                                    signUserProtocolReq.protocolVersion =
                                                        protocolDTO.protocolVersion
                                                    signUserProtocolReqList.add(signUserProtocolReq)
                                                }
                                            }
                                            viewModel.batchSignUserProtocol(signUserProtocolReqList)

                                            finish()
                                            ARouter.getInstance().build("/app/MainActivity")
                                                .withString("current_tag", "home")
                                                .navigation()
                                        } else {
                                            // On decline, the session and user keys are reset to
                                            // logged-out values, the stack is cleared, and home
                                            // opens without a login.
                                            XKeyValue.putString("token", "")
                                            XKeyValue.putString("open_id", "")
                                            XKeyValue.putString("user_info", "")
                                            XKeyValue.putBoolean("isLogin", false)
                                            XKeyValue.putBoolean("first_login_flag", false)
                                            XKeyValue.putString("vehicle_bind_info", "")
                                            XKeyValue.putString("vehicle_selected_vin", "")
                                            XKeyValue.putString("phone", "")
                                            XKeyValue.putString("default_nickname", "")
                                            XKeyValue.putInt("user_sex", 0)
                                            XKeyValue.putString("current_select_vin_num", "")
                                            ActivityUtil.getInstance().finishAllActivity()
                                            ARouter.getInstance().build("/app/MainActivity")
                                                .withString("current_tag", "home")
                                                .navigation()
                                        }
                                    }

                                }
                                val bundle = Bundle()
                                // The upgrade list is passed under the key "Protocol".
                                bundle.putParcelableArrayList("Protocol", accountProtocolArrayList)
                                protocolFragment.arguments = bundle

                                // Shown through this activity's fragment manager, tagged with the
                                // dialog class name.
                                val manager = supportFragmentManager
                                manager?.let { m ->
                                    protocolFragment.show(m, ProtocolConfirmDialogFragment::class.java.name)
                                }
                            }
                            // The full server list is saved right away, because the dialog's
                            // answer comes later.
                            XKeyValue.putString("protocol_info", MoshiUtils.toJson(ret))
                        }
                    }
                }

                is ApiResult.Error -> {
                    ToastUtils.show(it.toast ?: it.message)
                }
                else -> {}
            }
        }

        // Result of getUserInfo from the access-token chain; errors are ignored.
        userInfoViewModel.mineInfoLiveData.observe(this) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    it.data.let { r ->
                        Objects.toString(r)
                        // Asks for the car list tagged "login" in both branches; when loginFrom is
                        // "SERVE" it is asked for again and the screen stays open, otherwise the
                        // screen closes.
                        userInfoViewModel.getUserCarList(this, "login")
                        if (loginFrom == "SERVE") {
                            userInfoViewModel.getUserCarList(this, "login")
                        } else {

                            finish()

                        }
                    }
                }
                is ApiResult.Error -> {}
                else -> {}
            }
        }


        // Puts the phone number into the tip's format string; with no phone the layout's default
        // text stays.
        if (!TextUtils.isEmpty(phone)) {
            viewBinding.tvTip.text = String.format(getString(R.string.login_msg_code_tip),phone)
        }

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvSendMsgCode.setOnClickListener {
            // Sends a new code using country code "+86" and type 3; the result goes to
            // sendMsgCodeLiveData.
            viewModel.sendMsgNew(phone, "+86", 3)

        }

        //输入验证码情况
        viewBinding.splitEditText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onInputComplete(msg: String?) {
                // A null or empty code is ignored; otherwise the keyboard is hidden before the
                // login request goes out.
                if (!TextUtils.isEmpty(msg)) {
                    val voice = viewBinding.splitEditText

                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        voice.windowToken,
                        0
                    )
                    // The result arrives at loginWithMsgLiveData.
                    viewModel.loginWithSms(phone,"+86",msg!!)
                }
            }

            // Nothing is done per keystroke; only the complete code matters.
            override fun onInputChange(curInputStr: String?, inputNumber: Int) {

            }
        })

       //倒计时
        countDownTimer = CountDownTimerUtil.initCountDownTimer(this@LoginMsgCodeActivity, viewBinding.tvSendMsgCode)
        // The countdown is tied to tvSendMsgCode and starts on entry, before any send from this
        // screen.
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // stop(true) halts the countdown so it does not keep updating the view after the activity
        // is gone.
        countDownTimer?.stop(true)
        // The isRegistered check keeps unregister from running when registration has already been
        // removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Runs on the main thread because it navigates. "noCar" opens the car page first, and every
     * UpdateUIEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(event: UpdateUIEvent) {
        if (event.message == "noCar") {
            ARouter.getInstance().build("/mine/UserCarPage").navigation()
        }
        finish()
    }

}
