/*
 * Shows the About Us screen with the app version, a back button and four protocol entries, each
 * wired to AboutUsClickListener with its own flag (0 for back, 1 to 4 for the entries). The URLs
 * for protocol types 3 and 4 are read at once from a JSON list cached under "protocol_info". The
 * URLs for types 6 and 7 are requested through SettingViewModel and filled in later, when
 * accountProtocolLiveData emits. Each of the four public URL fields stays null until its source
 * supplies it.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityAboutUsBinding
import com.gw.tsp.module_mine.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.squareup.moshi.Types

@Route(path = "/mine/AboutUsActivity")
class AboutUsActivity : BaseActivity<MineActivityAboutUsBinding>(MineActivityAboutUsBinding::inflate) {

    /**
     * sdk信息
     */
    var sdkInfoUrl: String? = null

    /**
     * 个人信息
     */
    var personalInfoUrl: String? = null

    /**
     * 用户协议
     */
    var userAgreementUrl: String? = null

    /**
     * 隐私政策
     */
    var privacyPolicyUrl: String? = null

    /**
     * 协议list
     */
    private var protocolList: List<AccountProtocolDTO>? = null

    /**
     * 版本名
     */
    private var versionName: String = ""

    /**
     * The status bar is made transparent without fitsSystemWindows, so the layout draws under it;
     * onCreate offsets the header by the status bar height to compensate.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F0F1F5)
            .navigationBarColor(R.color.color_F0F1F5)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Created lazily on first access and scoped to this activity, so the same instance backs both
     * the observer and the query call below.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionName = APKVersionCodeUtils.getVersionName(this)
        val versionCode = APKVersionCodeUtils.getVersionCode(this)

        val phoneNumber = BaseConfigUtil.configModel?.pageMy?.tel?.number
        // Top padding equals the status bar height, pushing the header below the transparent bar
        // set in initSystemBar.
        viewBinding.llHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener(
            AboutUsClickListener(
                this,
                DEFAULT_FLAG
            )
        )
        viewBinding.tvVersion.text = "版本 v $versionName"
        viewBinding.itemAgreement.tvTitle.text = "用户协议"
        viewBinding.itemPrivacy.tvTitle.text = "隐私政策"
        viewBinding.itemPersonalInfo.tvTitle.text = "个人信息清单"
        viewBinding.itemSdkInfo.tvTitle.text = "第三方共享个人信息清单"
        // The flag numbers are the only thing that distinguishes the four entries' listeners.
        viewBinding.itemAgreement.itemLayout.setOnClickListener(AboutUsClickListener(this, 1))
        viewBinding.itemPrivacy.itemLayout.setOnClickListener(AboutUsClickListener(this, 2))
        viewBinding.itemPersonalInfo.itemLayout.setOnClickListener(AboutUsClickListener(this, 3))
        viewBinding.itemSdkInfo.itemLayout.setOnClickListener(AboutUsClickListener(this, 4))
        // Each emitted result is passed to convertActivityResult together with the two lambdas.
        // Those lambdas are property initializers, so they already exist when onCreate runs.
        settingViewModel.accountProtocolLiveData.observe(this) {
            convertActivityResult(it, initObserverOne, initObserverTwo)
        }
        val query = QueryUserProtocolReq()
        // Only types 6 and 7 are requested from the server. Their URLs arrive through
        // initObserverOne, and until then personalInfoUrl and sdkInfoUrl stay null.
        query.protocolTypes = listOf(6, 7)
        settingViewModel.queryUserProtocol(query)
        // Parses the cached list; the default "[]" covers a missing key. If parsing yields null,
        // protocolList becomes an empty ArrayList, so the loop below does nothing and
        // userAgreementUrl and privacyPolicyUrl stay null.
        MoshiUtils.fromJson<List<AccountProtocolDTO>>(
            XKeyValue.getString("protocol_info", "[]"),
            Types.newParameterizedType(
                MutableList::class.java,
                AccountProtocolDTO::class.java
            )
        )?.let {
            protocolList = it
        } ?: run {
            protocolList = ArrayList()
        }
        // The local copy gives the loop a stable read-only value instead of the mutable property.
        val protocolList = this.protocolList
        protocolList?.forEach {
            // Only types 3 and 4 are taken from the cache and other types are ignored. If a type
            // appears twice, the later entry's url wins.
            when (it.protocolType) {
                3 -> {
                    userAgreementUrl = it.url
                }
                4 -> {
                    privacyPolicyUrl = it.url
                }
            }
        }
    }

    /**
     * 获取协议地址
     */
    private val initObserverOne: (List<AccountProtocolDTO>?) -> Unit = { list ->
        if (!list.isNullOrEmpty()) {
            list.forEach {
                when (it.protocolType) {
                    6 -> {
                        personalInfoUrl = it.url
                    }
                    7 -> {
                        sdkInfoUrl = it.url
                    }
                }
            }
        }
    }

    /**
     * 协议获取失败的提示
     */
    private val initObserverTwo: (ApiResult.Error) -> Unit = {
        val msg = it.toast ?: it.message
        ToastUtils.show(msg)
    }

    companion object {
        /**
         * Flag for the back button, kept apart from the 1 to 4 used by the protocol entries.
         */
        private const val DEFAULT_FLAG = 0
    }
}
