/*
 * Shows the user-agreement and privacy-policy consent screen and loads the two protocol documents
 * it links to. onCreate wires the agree and disagree buttons, observes the protocol LiveData and
 * requests protocol types 3 and 4. onAccountProtocolResult keeps a successful, non-empty list in
 * protocols, builds the consent text with two clickable spans and caches the list as JSON. Each
 * span records its protocol type in selectedProtocolType before calling openProtocolPage, which
 * reads that field, so the field must be set first.
 */
package com.obvevel.ccvehicle.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.module_ui.R
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.extend.convertActivityResultDefaults
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.activity.LiveDataObserver
import com.gw.tsp.module_login.viewmodel.LoginActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.seltero.ccvehicle.databinding.ActivityPrivacyAgreementBinding
import com.hjq.toast.ToastUtils
import com.obvevel.ccvehicle.viewmodel.SplashViewModel

class PrivacyAgreementActivity :
    BaseActivity<ActivityPrivacyAgreementBinding>(ActivityPrivacyAgreementBinding::inflate) {
    /**
     * Supplies accountProtocolLiveData and queryUserProtocol, both used in onCreate.
     */
    private val loginViewModel by viewModels<LoginActivityViewModel>()
    // Protocol type of the clicked span; -1 until one is clicked
    private var selectedProtocolType = -1

    /**
     * Filled only from a successful, non-empty result; until then it stays empty and
     * openProtocolPage opens nothing.
     */
    var protocols: MutableList<AccountProtocolDTO>? = ArrayList()
    val splashViewModel = viewModels<SplashViewModel>()
    override fun initSystemBar() {
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F0F1F5)
            navigationBarDarkIcon(true)
            init()
        }
    }

    companion object {
        @JvmStatic
        fun onAccountProtocolResult(
            activity: PrivacyAgreementActivity,
            result: ApiResult<MutableList<AccountProtocolDTO>>
        ) {
            // A null success list skips both the text and the cache; the error handler toasts
            // error.toast when present, otherwise error.message.
            activity.convertActivityResultDefaults(result, { result: List<AccountProtocolDTO>? ->
                result?.let {
                    // An empty list keeps the previous protocols and text, but it is still cached
                    // below, so the stored JSON becomes "[]".
                    if (it.isNotEmpty()) {
                        // Clearing before addAll replaces the list, so repeated results never
                        // duplicate entries.
                        activity.protocols?.clear()
                        activity.protocols?.addAll(result)
                        // The call order pairs each click span with the title appended just before
                        // it: the user-agreement span goes to the first title and the privacy span
                        // to the second.
                        SpanUtils(
                            activity.viewBinding.tvContent
                        ).append("欢迎您使用示例车辆APP，我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，在您使用本产品前，请仔细阅读")
                            .append("《示例车辆用户协议》").setClickSpan(activity.userAgreementSpan)
                            .append("和")
                            .append("《样例车辆APP隐私政策》")
                            .setClickSpan(activity.privacyAgreementSpan)
                            .append(
                                "的各项条款，并确认是否同意。如您同意以上内容，请点击“同意\"开始使" +
                                        "用我们的产品和服务，我们将严格按照您同意的各项条款使用您的个人信息，以便" +
                                        "为您提供更好的服务。"
                            )
                            .create()
                    }
                    // Serialises the whole list with a Moshi adapter for List<AccountProtocolDTO>
                    // and saves it under "protocol_info".
                    XKeyValue.putString(
                        "protocol_info",
                        MoshiUtils.moshiBuild
                            .adapter<List<AccountProtocolDTO>>(object : MoshiUtils.TypeToken<List<AccountProtocolDTO>>() {}.type)
                            .toJson(it)
                    )
                }
            }, { error: ApiResult.Error ->
                ToastUtils.show(if (error.toast != null) error.toast else error.message)
            })
        }

        private fun openProtocolPage(
            activity: PrivacyAgreementActivity,
            protocols: MutableList<AccountProtocolDTO>
        ) {
            // Linear scan in which only the first protocol whose type equals selectedProtocolType
            // opens the web view route, with its name and url; break ends the scan there. For
            // example, with types 3 and 4 loaded, clicking the privacy span (4) opens only the
            // type-4 entry. If nothing matches, nothing opens.
            for (protocol in protocols) {
                protocol.protocolType
                if (protocol.protocolType == activity.selectedProtocolType) {
                    ARouter.getInstance().build("/web/webViewPage")
                        .withString("title", protocol.protocolName)
                        .withString("url", protocol.url)
                        .navigation()
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.getInstance().addActivity(this)
        viewBinding.tvTitle.text = "用户协议与隐私政策"
        viewBinding.tvAgree.setOnClickListener(AgreementClickListener(this, 0))
        viewBinding.tvDisagree.setOnClickListener(AgreementClickListener(this, 1))
        loginViewModel.accountProtocolLiveData.observe(
            this,
            LiveDataObserver(this, 13)
        )
        // Requests exactly the two types the spans select: 3 for the user agreement and 4 for the
        // privacy policy.
        loginViewModel.queryUserProtocol(QueryUserProtocolReq().apply {
            protocolTypes = listOf(3, 4)
        })
    }

    private val userAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            selectedProtocolType = 3
            openProtocolPage(this@PrivacyAgreementActivity, protocols!!)
        }

        // Draws the link title in color_0A7AFF without an underline; the privacy span below does
        // the same.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@PrivacyAgreementActivity, R.color.color_0A7AFF)
            ds.isUnderlineText = false
        }
    }
    private val privacyAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            selectedProtocolType = 4
            openProtocolPage(this@PrivacyAgreementActivity, protocols!!)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@PrivacyAgreementActivity, R.color.color_0A7AFF)
            ds.isUnderlineText = false
        }
    }
}
