/*
 * Login screen that takes a phone number, checks it, and asks the view model to send an SMS code.
 * Each send click passes a 60-second cooldown, whose start time SendMsgCodeSuccessHandler writes,
 * and the agreement checkbox must be ticked. The two agreement links open web pages chosen by
 * protocolType. They use a list cached in key-value storage or, when that list is empty, a fresh
 * query whose result reaches ProtocolListSaveHandler. The screen also closes itself when an
 * EventBus finish event names this class.
 */
package com.gw.tsp.module_login.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.databinding.LoginActivityLoginBinding
import com.gw.tsp.module_login.event.FinishActivityEvent
import com.gw.tsp.module_login.textwatcher.ShowClearBtnTextWatch
import com.gw.tsp.module_login.viewmodel.LoginActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.squareup.moshi.Types
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<LoginActivityLoginBinding>(
    LoginActivityBindingInflater
) {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Opens the web page of the first entry whose protocolType equals the activity's current
         * protocolType. Later duplicates are ignored, and when no entry matches, nothing opens.
         */
        fun openProtocolPage(activity: LoginActivity, list: List<AccountProtocolDTO>) {
            list.forEach {
                if (it.protocolType == activity.protocolType) {
                    ARouter.getInstance()
                        .build("/web/webViewPage")
                        .withString("title", it.protocolName)
                        .withString("url", it.url)
                        .navigation()
                    return
                }
            }
        }
    }


    /**
     * Set on each send click and used as the current time in the cooldown check.
     */
    var lastClickTime: Long = 0

    /**
     * Time of the last successful send, written by SendMsgCodeSuccessHandler. Starting at 0 makes
     * the first click pass the 60-second check.
     */
    var lastSendMsgTime: Long = 0

    /**
     * Agreement entries read from storage in initWidget. When this is null or empty, the link
     * spans query the server instead of opening a page.
     */
    var protocolList: List<AccountProtocolDTO>? = null

    val viewModel: LoginActivityViewModel by viewModels()

    /**
     * Whitespace-stripped number from the last send click, which SendMsgCodeSuccessHandler
     * forwards to the code page.
     */
    var phoneNumber: String = ""

    var loginFrom: String = ""

    /**
     * The agreement the user last tapped, 3 or 4, set by the spans before any page is opened.
     */
    var protocolType: Int = -1

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so finish events can arrive while the screen lives; onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
        val extras = intent.extras
        // A missing extras bundle and a missing key both give an empty string, which is later
        // passed on to the code page.
        loginFrom = extras?.getString("login_from", "")
            ?: ""

        initListener()
        initWidget()
    }

    private fun initListener() {
        viewBinding.apply {
            ivBack.setOnClickListener(LoginActivityClickListener(this@LoginActivity, 0))
        }
    }

    private fun initWidget() {
        viewBinding.apply {
            // Builds the agreement sentence so the two bracketed titles become links handled by
            // userAgreementSpan and privacyAgreementSpan.
            SpanUtils.with(itemPrivacyAgreement.tvPrivacyAgreement)
                .append("我已阅读并同意")
                .append("《用户协议》")
                .setClickSpan(userAgreementSpan)
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(privacyAgreementSpan)
                .create()

            val msg = getString(R.string.please_enter_phone_number)
            val spannableString = SpannableString("$msg")
            val absoluteSpan = AbsoluteSizeSpan(16, true)
            // Sizes the hint at 16 dp (the true flag) over its whole length, so the hint size does
            // not follow the field's text size.
            spannableString.setSpan(absoluteSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editPhone.hint = SpannedString(spannableString)
            editPhone.addTextChangedListener(
                ShowClearBtnTextWatch(
                    editPhone,
                    ivClearPhone
                )
            )
            ivClearPhone.setOnClickListener(LoginActivityClickListener(this@LoginActivity, 1))
        }

        viewBinding.tvSendMsg.setDelayClickListener {
            lastClickTime = System.currentTimeMillis()
            val period = lastClickTime - lastSendMsgTime
            // Example: a success at 100000 ms and a click at 130000 ms give a period of 30000,
            // below 60000, so the click only shows a busy toast and returns. Failed sends never
            // set lastSendMsgTime, so they start no cooldown.
            if (period < 60 * 1000) {
                ToastUtils.show("当前短信发送频繁，请稍候再试")
                return@setDelayClickListener
            }
            val privacyAgreement = viewBinding.itemPrivacyAgreement.cbPrivacyAgreement

            val scaleAnimation = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.login_translate_checkbox_shake)

            phoneNumber = ""
            if (!TextUtils.isEmpty(viewBinding.editPhone.text)) {
                // Removes every whitespace character, so "138 0000 0000" becomes "13800000000"
                // before validation.
                val patternStr = "\\s"
                val pattern = Pattern.compile(patternStr)
                phoneNumber = pattern.matcher(viewBinding.editPhone.text!!).replaceAll("")

            }
            // Checks run in order: empty input, then RegexUtils.legalPhone, then the checkbox. The
            // request goes out only when all three pass.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.show(R.string.please_enter_correct_phone_number)
            } else {

                if (RegexUtils.legalPhone(phoneNumber)) {
                    if (!privacyAgreement.isChecked) {
                        ToastUtils.show("同意用户隐私政策后，才可以登录注册哦")
                        // Shakes the agreement row to point at the unticked box.
                        viewBinding.itemPrivacyAgreement.root.startAnimation(scaleAnimation)
                    } else {
                        viewModel.sendMsgNew(phoneNumber, "+86", 3)
                    }
                } else {
                    ToastUtils.show(R.string.please_enter_correct_phone_number)

                }
            }
        }
        viewModel.apply {
            // LiveData ties both observers to this activity's lifecycle, so updates stop once it
            // is destroyed.
            sendMsgCodeLiveData.observe(this@LoginActivity, LoginActivityObserver(this@LoginActivity, 0))
            accountProtocolLiveData.observe(this@LoginActivity, LoginActivityObserver(this@LoginActivity, 1))
        }
        //在SP里获取
        val protocolJson = XKeyValue.getString("protocol_info", "[]")
        // The "[]" default parses to an empty list, and a null result is also replaced by an empty
        // list, so protocolList is non-null after this. Later writes to the same key by
        // ProtocolListSaveHandler do not update this field.
        protocolList = MoshiUtils.fromJson(
            protocolJson,
            Types.newParameterizedType(MutableList::class.java, AccountProtocolDTO::class.java)
        ) as List<AccountProtocolDTO>? ?: mutableListOf()
    }

    val userAgreementSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            // Set before either branch because openProtocolPage, and after a query
            // ProtocolListSaveHandler, read it to pick the page.
            protocolType = 3
            if (protocolList.isNullOrEmpty()) {
                viewModel.queryUserProtocol(QueryUserProtocolReq().apply {
                    // Both types are requested so that one response can serve either link.
                    protocolTypes = listOf(3, 4)
                })
            } else {
                LoginActivity.openProtocolPage(this@LoginActivity, protocolList!!)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_0A7AFF)
            // Draws the link in the accent colour without an underline.
            ds.isUnderlineText = false
        }
    }

    val privacyAgreementSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            // Same flow as the user agreement span, but selects type 4.
            protocolType = 4
            if (protocolList.isNullOrEmpty()) {
                viewModel.queryUserProtocol(QueryUserProtocolReq().apply {
                    protocolTypes = listOf(3, 4)
                })
            } else {
                LoginActivity.openProtocolPage(this@LoginActivity, protocolList!!)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_0A7AFF)
            ds.isUnderlineText = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips unregistering when this object is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivityEvent(message: FinishActivityEvent) {
        // Only events naming this class's simple name close the screen, and an activity that is
        // already finishing is left alone.
        if (message.activityName == LoginActivity::class.simpleName) {
            if (!this@LoginActivity.isFinishing)
                finish()
        }
    }

}
