/*
 * Shows a vehicle's over-the-air upgrade details, takes the user's consent and drives the upgrade
 * through a chain of OTAViewModel requests whose results arrive through LiveData observers.
 * onCreate reads the bound-vehicle JSON stored under "vehicle_bind_info", picks the car matching
 * the selected VIN and fills the version title, the release notes and the agreement link. A
 * Handler on the main looper drives the polling: callbacks in this package post its message ids to
 * re-query progress or operation results every pollIntervalMillis. Mutable fields such as vin,
 * taskId, progress, workNumber, operateType and operateStartTime carry state between those
 * callbacks, so each must be set before the request that reads it. updateUpgradeStatus turns a
 * numeric status into the visible screen state.
 */
package com.gw.tsp.module_mine.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.extension.dpToPx
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.databinding.MineActivityOtaUpgradeDesBinding
import com.gw.tsp.module_mine.utils.RSAKeyPairGenerator
import com.gw.tsp.module_mine.viewmodel.OTAViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils

/**
 * Registered under this route path, so other screens open it by path rather than by class.
 */
@Route(path = "/mine/OTAUpgradeDesActivity")
class OTAUpgradeDesActivity : BaseActivity<MineActivityOtaUpgradeDesBinding>(MineActivityOtaUpgradeDesBinding::inflate) {
    // Message ids handled by the polling handler
    val MSG_UPDATE_PROGRESS = 10000
    /**
     * Handled by calling queryUpgradeStatus with isBefore true, which sends a fresh
     * queryUpgradeCurrent request for vin.
     */
    val MSG_QUERY_PROCESS = 10001
    /**
     * Handled by calling queryOperateResult for the stored workNumber, and ignored once workNumber
     * is null.
     */
    val MSG_QUERY_OPERATE_RESULT = 10002
    /**
     * Request code for the scheduled-upgrade screen. onActivityResult finishes this screen when
     * either code it receives equals this value.
     */
    private val requestCode = 20001

    /**
     * viewModels() resolves lazily on first access, so the view model is scoped to this activity
     * and survives configuration changes.
     */
    private val otaViewModelLazy = viewModels<OTAViewModel>()
    public val otaViewModel: OTAViewModel
        get() = otaViewModelLazy.value

    /**
     * Assigned in onCreate only when the stored bind info is non-empty. Because it is lateinit,
     * any read before that throws.
     */
    lateinit var userCarBean: UserCarBean
    /**
     * VIN of the selected car. It stays empty until onCreate finds a match, and the upgrade-now
     * dialog is skipped while it is empty.
     */
    var vin: String = ""
    /**
     * Shown as the title until the car's upgradeInfo supplies sourceVersion.
     */
    private var currentVersion: String = "V1.2.3"
    /**
     * Latest progress percent as text. Any value other than exactly "100" must parse with toLong,
     * and "100" ends progress polling.
     */
    var progress: String = "0"
    /**
     * Agreement page URL taken from the first release note. It stays null when no release note is
     * found.
     */
    private var disclaimerUrl: String? = null
    /**
     * Copied from upgradeCurrentInfo.needUpgrade, with null becoming 0. The upgrade-now dialog
     * opens only while this is 0.
     */
    private var needUpgrade: Int = 0
    /**
     * Sent with queryUpgradeProcess requests and taken from upgradeInfo in onCreate.
     */
    private var taskId: String? = null
    /**
     * Either "WAKE_UP" or "OTA_OPERATE". It decides whether a status-3 operation result starts the
     * OTA operation or switches to progress polling.
     */
    var operateType: String? = null
    /**
     * Id of the operation whose result is being polled. Final results set it to null, which stops
     * MSG_QUERY_OPERATE_RESULT from re-querying.
     */
    var workNumber: String? = null
    /**
     * Its car list is refreshed when progress reaches 100, so that the new upgradeStatus can
     * decide success or failure.
     */
    private val userCarsViewModelLazy = viewModels<UserCarsViewModel>()
    /**
     * Ten seconds between polls, used both for progress queries and for operation-result queries.
     */
    val pollIntervalMillis = 10000L
    /**
     * Set when vehicle status arrives. The value 0 turns off the 70-second timeout in
     * OperateResultCallback.
     */
    var operateStartTime: Long = 0;


    /**
     * Static helpers take the activity as a parameter, so callback classes can start requests that
     * read its fields.
     */
    companion object {
        /**
         * With isBefore true, only vin is sent, to queryUpgradeCurrent. With false, taskId is sent
         * too, to queryUpgradeProcess.
         */
        fun queryUpgradeStatus(context: OTAUpgradeDesActivity, isBefore: Boolean) {
            if (isBefore) {
                context.otaViewModel.queryUpgradeCurrent(OTARequestBean(BizData(null, null, null, null, context.vin), DeviceUtils.getUniqueDeviceId()))
            } else {
                context.otaViewModel.queryUpgradeProcess(OTARequestBean(BizData(null, context.taskId, null, null, context.vin), DeviceUtils.getUniqueDeviceId()))
            }
        }

        /**
         * Stores workNumber before the request so later MSG_QUERY_OPERATE_RESULT polls can repeat
         * it. The loading view is reset on every call, including each repeated poll.
         */
        fun queryOperateResult(context: OTAUpgradeDesActivity, workNumber: String) {
            context.dismissLoading()
            context.showLoading()
            context.workNumber = workNumber
            context.otaViewModel.otaOperateResult(OTARequestBean(BizData(BaseConfigUtil.configModel?.appId, "", "", 0L, context.vin, workNumber), DeviceUtils.getUniqueDeviceId()))

        }

        fun startOtaOperate(activity: OTAUpgradeDesActivity) {
            // Marks the operation as OTA_OPERATE, so a later status-3 result leads to progress
            // polling instead of another operation request.
            activity.operateType = "OTA_OPERATE"
            val nowTime = System.currentTimeMillis()
            // The task id is the send time followed by the VIN; for example, time 1000 and vin ABC
            // give "1000ABC". It is used only in this request.
            val taskId = nowTime.toString() + activity.vin
            val OTARequestBean = OTARequestBean(BizData(BaseConfigUtil.configModel?.appId, taskId, vin = activity.vin, type = "1", time = nowTime), DeviceUtils.getUniqueDeviceId())
            // On API 26 and above, the JSON body is passed to KeyUtils.signRequest before sending.
            // Below that level the request is sent without this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) KeyUtils.signRequest(activity, hashMapOf("body" to RSAKeyPairGenerator.toJsonStringNew(OTARequestBean)))
            activity.otaViewModel.otaOperate(OTARequestBean)
        }

    }

    /**
     * Bound to the main looper so message handling can touch views. Each message id drives one
     * step of a polling loop.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == MSG_UPDATE_PROGRESS -> {
                    // Exactly "100" stops the loop and refreshes the car list; its new
                    // upgradeStatus then chooses success, failure or more polling. For any other
                    // value, "42" for example, the bar is set to 42 and the next status query is
                    // scheduled 10 s later.
                    if ("100".equals(progress)) {
                        viewBinding.colorfulProgressbar.setProgress(100)
                        userCarsViewModelLazy.value.getUserCarListData()
                        return
                    } else {
                        viewBinding.colorfulProgressbar.setProgress(progress.toLong())
                        handler.sendEmptyMessageDelayed(MSG_QUERY_PROCESS, pollIntervalMillis)
                    }
                }
                msg.what == MSG_QUERY_PROCESS -> {
                    // Asks for the current upgrade state. UpgradeCurrentCallback then picks a
                    // progress query, a final result or another delayed query.
                    queryUpgradeStatus(this@OTAUpgradeDesActivity, true)
                }
                msg.what == MSG_QUERY_OPERATE_RESULT -> {
                    // Skips silently when a final result has already cleared workNumber.
                    workNumber?.run {
                        queryOperateResult(this@OTAUpgradeDesActivity, this)

                    }
                }
            }
        }
    }

    /**
     * Opens the in-app web page with disclaimerUrl. The link is drawn in color_2478FF and has no
     * underline.
     */
    private val userAgreementClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/web/webViewPage").withString("title", "升级许可协议")
                .withString("url", disclaimerUrl)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@OTAUpgradeDesActivity, R.color.color_2478FF)
            ds.isUnderlineText = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Horizontal page padding in dp is the default spacing plus the small spacing plus 4. For
        // example, spacings of 16 and 8 give 28 dp. The title bar gets the same horizontal padding
        // and half of it vertically.
        val commonPagerSize = CommonSize.defaultSpacing + CommonSize.smallSpacing + 4
        viewBinding.rlContent.setPadding(ScreenUtil.dip2px(commonPagerSize.toFloat()), 0, ScreenUtil.dip2px(commonPagerSize.toFloat()), 0)
        viewBinding.titleBar.setChildPadding(ScreenUtil.dip2px((commonPagerSize.toFloat())), ScreenUtil.dip2px(((commonPagerSize.toFloat())) / 2))
        viewBinding.titleBar.titleView.text = currentVersion

        // Left click closes the screen and right click opens the version history. Title clicks are
        // ignored.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
                ARouter.getInstance().build("/mine/OTAHistoryVersionActivity").navigation()
            }

            override fun onLeftClick(titleBar: View?) {
                finish()
            }

        })

        // Only the appended agreement part carries the clickable span.
        SpanUtils.with(viewBinding.tvAgreement)
            .append("我已阅读并同意")
            .append("《升级许可协议》")
            .setClickSpan(userAgreementClickableSpan)
            .create()
        // Both buttons go through onUpgradeButtonClick, which checks the agreement box first. Type
        // 1 may open the confirm dialog, and type 2 opens the scheduled-upgrade screen for a
        // result.
        viewBinding.tvUpgradeNow.setDelayClickListener { onUpgradeButtonClick(this@OTAUpgradeDesActivity, 1) }
        viewBinding.tvUpgradeScheduled.setDelayClickListener { onUpgradeButtonClick(this@OTAUpgradeDesActivity, 2) }
        viewBinding.colorfulProgressbar.setHeight(200)
        // Each result stream gets its own OTAUpgradeDesObserver with a distinct index from 0 to 6.
        // Observing with this activity as owner ties delivery to its lifecycle.
        otaViewModel.queryVehicleStatusResultLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 0)
        )
        otaViewModel.otaWakeUpVehicleResultLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 1)
        )
        otaViewModel.otaOperaterLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 2)
        )
        otaViewModel.otaOperaterResultLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 3)
        )
        otaViewModel.otaUpgradeCurrentResultLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 4)
        )
        otaViewModel.otaUpgradeProcessResultLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 5)
        )
        userCarsViewModelLazy.value.userCarListDataLiveData.observe(this@OTAUpgradeDesActivity,
                OTAUpgradeDesObserver(this@OTAUpgradeDesActivity, 6)
        )

        // Everything below needs the stored bind JSON. When none is stored, userCarBean stays
        // uninitialised and no status is applied.
        if (XKeyValue.getString("vehicle_bind_info", "")
                        .isNotEmpty()
        ) {
            // The !! throws if fromJson returns null for the stored text.
            userCarBean = MoshiUtils.fromJson(XKeyValue.getString("vehicle_bind_info", ""), UserCarBean::class.java)!!
            // Default upgrade notes, replaced by the release notes when available
            var s = "1. \u5347\u7ea7\u524d\u8bf7\u5c06\u2ecb\u8f86\u505c\u653e\u4e8e\u5b89\u5168\u533a\u57df\uff0c\u4e3a\u51cf\u5c11\u8017\u7535\u8bf7\u5173\u95ed\u2f24\u529f\u7387\u7535\u5668\uff08\u5982\u7a7a\u8c03\u3001\u2ecb\u706f\uff09\n2. \u5347\u7ea7\u8fc7\u7a0b\u4e2d\u2ecb\u8f86\u5c06\u2f46\u6cd5\u4f7f\u2f64\uff0c\u9664\u94a5\u5319\u4e0a\u9501\u3001\u89e3\u9501\u5916\uff0c\u5176\u4ed6\u7535\u2f26\u8bbe\u5907\u5c06\u4e34\u65f6\u7981\u2f64\n3. \u5347\u7ea7\u8fc7\u7a0b\u4e2d\u63d0\u793a\u6545\u969c\u3001\u4eae\u5c4f\u3001\u606f\u5c4f\u91cd\u542f\u5c5e\u6b63\u5e38\u73b0\u8c61\uff0c\u8bf7\u52ff\u65ad\u7535\u3001\u52ff\u64cd\u4f5c\u6539\u53d8\u2ecb\u8f86\u72b6\u6001\n4. \u5347\u7ea7\u8fc7\u7a0b\u4e2d\uff0c\u53ef\u901a\u8fc7\u667a\u80fd\u94a5\u5319\u95ed\u9501\u79bb\u2ecb\n5. \u5347\u7ea7\u5b8c\u6210\u540e\u6574\u2ecb\u5c06\u2f83\u52a8\u4e0b\u7535\uff0c\u663e\u793a\u5c4f\u2f83\u52a8\u7184\u706d\n"
            // Only the first inner car list is searched, and only while vin is still empty.
            if (userCarBean.userCarDTOList?.getOrNull(0)?.isNotEmpty() == true && vin.isEmpty()) {
                // isCarinfo is null when no car in the first list has the stored selected VIN.
                val isCarinfo = userCarBean.userCarDTOList?.get(0)!!
                        .filter{
                            it.carVin ==  XKeyValue.getString("current_select_vin_num")
                        }
                        .firstOrNull()
                // vin stays empty when no car matches, and an empty vin later blocks the
                // upgrade-now dialog.
                if (isCarinfo != null) vin = isCarinfo.carVin.toString()
                isCarinfo?.upgradeCurrentInfo?.run {
                    this@OTAUpgradeDesActivity.needUpgrade = this.needUpgrade ?: 0
                    this.upgradeInfo?.run {
                        this@OTAUpgradeDesActivity.taskId = this.taskId
                        this@OTAUpgradeDesActivity.currentVersion = this.sourceVersion.toString()
                        viewBinding.titleBar.titleView.text = this@OTAUpgradeDesActivity.currentVersion

                        // Only the first release note is used. It supplies the agreement URL and,
                        // through versionNote, the page loaded into the note web view.
                        this.releaseNotes?.get(0)?.run {
                            disclaimerUrl = this.disclaimer
                            this.versionNote?.run {
                                viewBinding.noteWebview.loadUrl(this)
                                viewBinding.noteWebview.settings.javaScriptCanOpenWindowsAutomatically = true;
                                // Wide viewport, overview mode and single-column layout fit the
                                // page to the screen width. setInitialScale(5) starts the page at
                                // 5 percent.
                                viewBinding.noteWebview.settings.useWideViewPort = true
                                viewBinding.noteWebview.settings.loadWithOverviewMode = true
                                viewBinding.noteWebview.settings.blockNetworkImage = false
                                viewBinding.noteWebview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                                viewBinding.noteWebview.setInitialScale(5)
                                viewBinding.noteWebview.settings.setSupportZoom(true)
                                viewBinding.noteWebview.setWebViewClient(object : WebViewClient() {
                                    override fun onPageFinished(view: WebView, url: String) {
                                        super.onPageFinished(view, url)
                                        // After each page load, the .ql-container element gets a
                                        // margin of 10 dp converted to pixels; for example, 30 px
                                        // at density 3.
                                        view.evaluateJavascript(
                                                "document.querySelector('.ql-container').style.margin = '${this@OTAUpgradeDesActivity.dpToPx(10F)}px';",
                                                null
                                        )
                                    }
                                })
                            }
                            // Replaces the default tips with the version note and the upgrade note
                            // on separate lines.
                            s = "${this.versionNote}\n" + "${this.upgradeNote}"
                        }

                    }
                }
            }
            // Lets long tip text scroll inside its TextView.
            viewBinding.tvTips.movementMethod =
                    ScrollingMovementMethod.getInstance();
            viewBinding.tvTips.text = s
            // Applies the stored status: 4 starts progress polling, while 6 and 7 show the final
            // result. Any other status, or null, leaves the initial buttons.
            updateUpgradeStatus(userCarBean.upgradeStatus)

        }
    }

    /**
     * Does nothing once llCheckbox is hidden, which happens after status 4, success or failure.
     * For both types the agreement box must be checked. Type 1 also needs needUpgrade 0, a
     * non-empty vin and API 26 or higher; otherwise nothing happens.
     */
    private fun onUpgradeButtonClick(activity: OTAUpgradeDesActivity, type: Int) {
        if ((activity.viewBinding.llCheckbox).visibility == View.VISIBLE) {
            if (!activity.viewBinding.cbAgreement.isChecked) {
                ToastUtils.show("请先阅读并勾选同意《升级许可协议》");
                return;
            }
            if (type == 1) {
                if (activity.needUpgrade == 0)
                    if (activity.vin.isNotEmpty())
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val builder = CommonDialog.Builder(activity)
                            builder.setTitle("升级提示")
                            builder.setMessage(activity.resources.getString(R.string.mine_ota_tips))
                            builder.messageColor = activity.resources.getColor(R.color.color_2478FF)
                            // The positive button hands off to OTAUpgradeQueryClickListener with
                            // mode 1.
                            builder.setPositiveButton("立即升级", OTAUpgradeQueryClickListener(activity, 1))
                            builder.setNegativeButton("下次再说", DialogClickAction.OTA_DES_FIRST)
                            builder.create().show()
                        }
            } else if (type == 2) {
                // Opened for a result with requestCode, so onActivityResult can close this screen
                // when the scheduled-upgrade screen returns.
                ARouter.getInstance().build("/mine/OTAUpgradeScheduledActivity").withBoolean("ISCHANGE", false).navigation(activity, activity.requestCode)
            }
        }
    }

    /**
     * Turns tvUpgradeScheduled into a status label and hides the other controls. The dialog cannot
     * be cancelled, so it closes only through its button.
     */
    public fun showUpgradeSuccess() {
        viewBinding.llCheckbox.visibility = View.GONE
        viewBinding.tvUpgradeNow.visibility = View.GONE
        viewBinding.tvUpgradeScheduled.visibility = View.VISIBLE
        viewBinding.colorfulProgressbar.visibility = View.GONE
        viewBinding.tvUpgradeScheduled.text = "已升级为最新版本"
        viewBinding.tvUpgradeScheduled.setTextColor(resources.getColor(R.color.white))
        viewBinding.tvUpgradeScheduled.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_send_msg_code_available, null)
        val builder = CommonDialog.Builder(this)
        builder.setTitle("升级提示")
        builder.setMessage("升级成功")
        builder.messageColor = resources.getColor(R.color.color_2478FF)
        builder.setPositiveButton("确定", DialogClickAction.OTA_DES_SECOND)
        builder.cancelable = false
        builder.create().show()

    }

    /**
     * Same layout change as showUpgradeSuccess, but with the unavailable background and a button
     * handled by OTA_DES_THIRD.
     */
    public fun showUpgradeFailed() {
        viewBinding.llCheckbox.visibility = View.GONE
        viewBinding.tvUpgradeNow.visibility = View.GONE
        viewBinding.tvUpgradeScheduled.visibility = View.VISIBLE
        viewBinding.colorfulProgressbar.visibility = View.GONE
        viewBinding.tvUpgradeScheduled.text = "升级失败，请联系客服"
        viewBinding.tvUpgradeScheduled.setTextColor(resources.getColor(R.color.white))
        viewBinding.tvUpgradeScheduled.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_send_msg_code_unavailable, null)
        val builder = CommonDialog.Builder(this)
        builder.setTitle("升级提示")
        builder.setMessage("升级失败，请联系客服")
        builder.messageColor = resources.getColor(R.color.color_2478FF)
        builder.setPositiveButton("确定", DialogClickAction.OTA_DES_THIRD)
        builder.cancelable = false
        builder.create().show()

    }

    /**
     * Null returns at once. Status values other than 4, 6 and 7 change nothing.
     */
    fun updateUpgradeStatus(status: Int?) {
        status ?: return
        when (status) {
            4 -> {
                viewBinding.llCheckbox.visibility = View.GONE
                viewBinding.tvUpgradeNow.visibility = View.GONE
                viewBinding.tvUpgradeScheduled.visibility = View.GONE
                // A visible bar means polling already runs, so the next query waits a full
                // interval. The first time, the bar is shown and queried at once.
                if (viewBinding.colorfulProgressbar.visibility == View.VISIBLE) {
                    handler.sendEmptyMessageDelayed(MSG_QUERY_PROCESS, pollIntervalMillis)
                } else {
                    viewBinding.colorfulProgressbar.visibility = View.VISIBLE
                    handler.sendEmptyMessageDelayed(MSG_QUERY_PROCESS, 0)
                }
                // Shows the last known progress, which is "0" before any result.
                viewBinding.colorfulProgressbar.setProgress(progress.toLong())
            }
            6 -> {
                showUpgradeFailed()
            }
            7 -> {
                showUpgradeSuccess()
            }

        }

    }

    override fun initSystemBar() {
        // Transparent status bar with dark icons, with content laid out below it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes when the request code or the result code equals 20001. For example, a result
        // code of 20001 from any request also closes this screen.
        if (this@OTAUpgradeDesActivity.requestCode == requestCode || this@OTAUpgradeDesActivity.requestCode == resultCode) finish()
    }

    override fun onDestroy() {
        // Drops all pending polls and delayed runnables before destruction, so none of them touch
        // destroyed views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
