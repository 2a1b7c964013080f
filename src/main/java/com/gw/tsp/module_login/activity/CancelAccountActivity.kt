/*
 * Runs the account cancellation screen, which chains several server calls through the
 * LoginActivityViewModel and its LiveData observers. onCreate reads the stored phone number,
 * registers the observers, fills the three confirmation items, builds a tip with a clickable
 * protocol link and requests protocol type 5. Tapping apply starts the unfinished-order check, and
 * only a stateType of "0" moves on to ViewClickHandler. When ProtocolConfirmListener reports a
 * confirmation, the protocols are signed and a LogoutDialog opens. Its cancel listener sends the
 * SMS code, and a successful send opens the code-entry page.
 */
package com.gw.tsp.module_login.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.AppConfigUtils
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.bean.CheckUnfinishedOrderBean
import com.gw.tsp.module_login.bean.SignUserProtocolReq
import com.gw.tsp.module_login.databinding.LoginActivityCancelAccountBinding
import com.gw.tsp.module_login.viewmodel.LoginActivityViewModel
import com.gw.tsp.module_login.widget.ProtocolConfirmDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils

/**
 * 注销账号
 *
 */
@Route(path = "/login/CancelAccountActivity")
class CancelAccountActivity : BaseActivity<LoginActivityCancelAccountBinding>(
    LoginActivityCancelAccountBinding::inflate
) {

    /**
     * sendSmsCode is private and static, so it takes the activity explicitly and reaches its
     * viewModel through that reference.
     */
    companion object {
        const val DEFAULT_INT = 0

        /**
         * 发送短信验证码
         */
        @JvmStatic
        private fun sendSmsCode(activity: CancelAccountActivity, phone: String) {
            // An empty phone only shows a toast and sends no request; that happens whenever no
            // "phone" value is stored, because the read in onCreate defaults to "".
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("手机号不能为空")
            } else {
                // The result is not returned here; it arrives later through sendMsgCodeLiveData
                // and is handled by SendMsgCodeHandler or SendMsgCodeErrorHandler.
                activity.viewModel.sendMsgNew(phone, "+86", 6)
            }
        }
    }
    /**
     * Holds the first item returned by the protocol query, and stays null until that query
     * succeeds with a non-empty list.
     */
    var protocol: AccountProtocolDTO? = null

    val viewModel: LoginActivityViewModel by viewModels()

    private var phone: String = ""

    private val cancelClickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Until the protocol query has filled protocol, tapping the link does nothing.
            if (protocol != null) {
                ARouter.getInstance().build("/web/webViewPage").withString("title",protocol?.protocolName).withString("url",protocol?.url).navigation()
            }
        }

        // Draws the span text in the blue color resource and removes the default link underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@CancelAccountActivity, R.color.color_blue_4768F3)
            ds.isUnderlineText = false
        }
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white).navigationBarDarkIcon(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The phone is read once at creation, so a later change to the stored value is not seen by
        // this screen.
        phone = XKeyValue.getString("phone", "")
        // The observers are attached before queryUserProtocol is issued at the end of onCreate.
        initLiveDataObserver()
        viewBinding.titleBar.setOnTitleBarListener(CancelAccountTitleBarListener(this))
        viewBinding.itemConfirm1.infoText.text =
                    getString(R.string.login_cancle_confirm1_title)
        viewBinding.itemConfirm1.titleText.text = getString(R.string.login_cancle_confirm1_info)

        viewBinding.itemConfirm2.infoText.text =
                    getString(R.string.login_cancle_confirm2_title)
        viewBinding.itemConfirm2.titleText.text = getString(R.string.login_cancle_confirm2_info)

        viewBinding.itemConfirm3.infoText.text = getString(R.string.login_cancle_confirm3_title)
        viewBinding.itemConfirm3.titleText.text = getString(R.string.login_cancle_confirm3_info)

        // This is the first step of the cancellation chain; everything after it is driven by
        // CheckUnfinishedOrderHandler.
        viewBinding.tvApplyCancle.setOnClickListener {
            viewModel.requestCheckUnfinishedOrder()
        }

        SpanUtils(viewBinding.tvCancleCheck).apply {
            append(getString(R.string.login_cancle_tip_1))
            append(getString(R.string.login_cancle_tip_2))
            setClickSpan(cancelClickSpan)
        }.create()

        val queryUserProtocolReq = QueryUserProtocolReq()
        // Only protocol type 5 is requested, and AccountProtocolHandler keeps only the first entry
        // of the reply.
        queryUserProtocolReq.protocolTypes = listOf(5)
        viewModel.queryUserProtocol(queryUserProtocolReq)
    }


    private fun initLiveDataObserver() {
        // Only a success callback is given here, so this screen adds no handling when the order
        // check fails.
        viewModel.checkUnfinishedOrderLiveData.observe(this) { result ->
            result.parseState(
                onSuccessCallback = CheckUnfinishedOrderHandler(this)
            )
        }
        viewModel.sendMsgCodeLiveData.observe(this) { result ->
            result.parseState(
                onSuccessCallback = SendMsgCodeHandler,
                onErrorCallback = SendMsgCodeErrorHandler
            )
        }

        viewModel.accountProtocolLiveData.observe(this) { result ->
            result.parseState(
                onSuccessCallback = AccountProtocolHandler(this),
                onErrorCallback = AccountProtocolErrorHandler
            )
        }
    }

    /**
     * 展示取消弹窗
     */
    fun showCancelDialog(title: String): LogoutDialog? {
        val builder: LogoutDialog.Builder = LogoutDialog.Builder(this)
        // 设置标题
        builder.setTitle(title)
        // The dialog's cancel listener, not its confirm listener, sends the SMS code; the confirm
        // listener only dismisses the dialog.
        builder.setCancelListener(object : LogoutDialog.OnClickListener {
            override fun onClick(view: View?, dialog: Dialog) {
                // The SMS request is issued before the dialog is dismissed, using the phone read
                // in onCreate.
                sendSmsCode(this@CancelAccountActivity, phone)
                dialog.dismiss()
            }
        })
        // 设置确定监听
        builder.setConfirmListener(object : LogoutDialog.OnClickListener {
            override fun onClick(view: View?, dialog: Dialog) {
                dialog.dismiss()
            }
        })
        val dialog: LogoutDialog = builder.create()
        dialog.show()

        return dialog
    }

    /**
     * 检查是否进行中的订单（行程单)回调处理器
     */
    private class CheckUnfinishedOrderHandler(private val activity: CancelAccountActivity) : (CheckUnfinishedOrderBean?) -> Unit {
        /**
         * stateType "0" means no order in progress: the protocol check and the confirmation follow.
         * Any other state stops the cancellation with a toast; no error handler is attached for
         * this check.
         */
        override fun invoke(p1: CheckUnfinishedOrderBean?) {
            // A null bean also lands here, because p1?.stateType is then null, which is not equal
            // to "0".
            if (p1?.stateType != "0") {
                ToastUtils.show("您有进行中的订单，请完成后再申请注销")
                return
            }
            //检查是否进行中的订单（行程单)通过，检查注销协议后二次确认
            ViewClickHandler(activity, 4).onClick(null)
        }
    }

    /**
     * 注销账号发送短信验证码接口回调处理器
     */
    private object SendMsgCodeHandler : (String?) -> Unit {
        override fun invoke(msgCode: String?) {
            // The code itself is shown only in a debug build when the server returned a non-empty
            // code; otherwise a generic success toast appears.
            if (!AppConfigUtils.isDebug() || TextUtils.isEmpty(msgCode)) {
                ToastUtils.show("验证码发送成功")
            } else {
                ToastUtils.show("短信验证码：${msgCode}")
            }

            // Navigation happens in both branches, right after any successful send.
            ARouter.getInstance().build("/login/CancleAccountMsgCodeActivity").navigation()
        }
    }

    /**
     * 注销账号发送短信验证码接口错误回调处理器
     */
    private object SendMsgCodeErrorHandler : (ApiResult.Error) -> Unit {
        override fun invoke(error: ApiResult.Error) {
            // Shows the error description as the toast text.
            ToastUtils.show(error.description)
        }
    }

    /**
     * 账号协议接口调用成功回调处理器
     */
    private class AccountProtocolHandler(private val activity: CancelAccountActivity) : (List<AccountProtocolDTO>?) -> Unit {
        override fun invoke(data: List<AccountProtocolDTO>?) {
            // A null or empty list leaves any earlier protocol value in place.
            if (data != null && data.isNotEmpty()) {
                activity.protocol = data[0]
            }
        }
    }

    /**
     * 账号协议接口错误签返回处理器
     */
    private object AccountProtocolErrorHandler : (ApiResult.Error) -> Unit {
        override fun invoke(error: ApiResult.Error) {
            // Falls back to the error message when toast is null.
            ToastUtils.show(error.toast ?: error.message)
        }
    }

    private class CancelAccountTitleBarListener(private val activity: CancelAccountActivity) : OnTitleBarListener {
        /**
         * Only the left button does anything: it closes the screen. Title and right-button clicks
         * are ignored.
         */
        override fun onLeftClick(titleBar: View?) {
                activity.finish()
        }

        override fun onTitleClick(titleBar: View?) {

        }

        override fun onRightClick(titleBar: View?) {
        }

    }

    /**
     * 用户确认协议之后，保存签约协议到后端
     */
    class ProtocolConfirmListener(private val activity: CancelAccountActivity) : ProtocolConfirmDialogFragment.OnConfirmListener {
        override fun onConfirm(confirmed: Boolean, data: List<AccountProtocolDTO>?) {
            // When confirmed is false, nothing is signed and no dialog opens.
            if (confirmed) {
                var protocolList = arrayListOf<SignUserProtocolReq>()
                // With null data, no requests are built and an empty list is still passed to
                // batchSignUserProtocol.
                data?.forEach {
                    var signUserProtocolReq = SignUserProtocolReq()
                    signUserProtocolReq.protocolType = it.protocolType
                    signUserProtocolReq.protocolVersion = it.protocolVersion
                    protocolList.add(signUserProtocolReq)
                }
                activity.viewModel.batchSignUserProtocol(protocolList)

                // The cancel dialog opens right after the sign request is issued, without waiting
                // for its result.
                activity.showCancelDialog(activity.getString(R.string.mine_sure_you_want_to_cancel))
            }
        }
    }

}
