/*
 * Collects a user's name and ID number and validates them. Once camera permission is granted, it
 * shows a loading dialog and starts the real-name check through RealNameAuthViewModel. Four
 * LiveData streams carry the results of the check, the data-id request, the info upload and the
 * face-verify lookup, and each is observed by a RealNameAuthObserver tagged 0 to 3. The action
 * classes in this package work on this activity directly: they read name, idNumber and dataId,
 * call its view models and close its dialog. Focus listeners swap each input field's background
 * and icons as focus moves.
 */
package com.gw.tsp.module_mine.activity

import android.Manifest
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
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.dialog.LoadingDialog
import com.gw.tsp.lib_common.dialog.LoadingDialogManager
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.EditTextUtil
import com.gw.tsp.lib_common.utli.NetWorkUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityRealnameAuthenticationBinding
import com.gw.tsp.module_mine.viewmodel.RealNameAuthViewModel
import com.gw.tsp.module_mine.viewmodel.RequestDataIdViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.permissionx.guolindev.PermissionMediator

/**
 * ARouter opens this screen by this path string, so callers that navigate to it depend on the
 * exact value.
 */
@Route(path = "/mine/RealNameAuthenticationActivity")
class RealNameAuthenticationActivity: BaseActivity<MineActivityRealnameAuthenticationBinding>(MineActivityRealnameAuthenticationBinding::inflate), LoadingDialogManager {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created on first access and shared with the action classes, which show and close it as the
     * flow moves through check, upload and verify.
     */
    val _loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Each error action calls this, as do FaceVerifyResultAction and the failure callback in
     * UploadIdResultAction.
     */
    fun dismissLoadingDialog() {
        _loadingDialog.dismissIfShowing()
    }
    val realNameViewModel by viewModels<RealNameAuthViewModel>()
    val userInfoViewModel by viewModels<UserInfoViewModel>()
    val requestDataIdViewModel by viewModels<RequestDataIdViewModel>()

    /**
     * name and idNumber are refilled from the trimmed inputs on each submit tap and read by
     * DataIdResultAction. dataId is set there and read when the face result is requested.
     */
    var name = ""
    var idNumber = ""
    var dataId = ""

    /**
     * 刷脸sdkLicence
     */
    val faceLicense = "YOUR_FACE_SDK_LICENCE"

    /**
     * 用户协议规则
     */
    private val userAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
        // Opens the web page route with the staticIdentity URL from the config; if the config or
        // its app is null, the url extra is null.
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/web/webViewPage")
                .withString("title", "个人信息处理授权协议")
                .withString("url", BaseConfigUtil.configModel?.app?.staticIdentity)
                .navigation()
        }

        // Colours the link text and removes the underline that ClickableSpan draws by default.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@RealNameAuthenticationActivity, R.color.color_FF4400)
            ds.isUnderlineText = false
        }
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(true)
            //此处设置黑色字体
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The margin in dp is the sum of the two shared spacings plus 4, converted to px for the
        // content padding. The title bar's child padding uses the full value and half of it.
        val margin: Float = (CommonSize.defaultSpacing + CommonSize.smallSpacing + 4).toFloat()
        viewBinding.rlContent.setPadding(ScreenUtil.dip2px(margin), 0, ScreenUtil.dip2px(margin), 0)
        viewBinding.titleBar.setChildPadding(ScreenUtil.dip2px(margin), ScreenUtil.dip2px(margin / 2))
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {
            }
            override fun onRightClick(v: View?) {
            }
            override fun onLeftClick(v: View?) {
                finish()
            }
        })

        // The watcher gets a pattern of CJK ideographs, periods, and middle-dot or bullet
        // characters.
        viewBinding.nameEdit.addTextChangedListener(UserNickNameTextWatch(viewBinding.nameEdit, "^[\\u4e00-\\u9fa5\\.\\\u00b7\u2022]+$"))

        // Type 0 styles the name field; any other value styles the ID field.
        viewBinding.nameEdit.onFocusChangeListener = RealNameFocusListener(this, 0)
        viewBinding.idNumberEdit.onFocusChangeListener = RealNameFocusListener(this, 1)
        //禁止输入框粘贴和赋值
        EditTextUtil.disableCopyAndPaste(viewBinding.nameEdit)
        //禁止输入框粘贴和赋值
        EditTextUtil.disableCopyAndPaste(viewBinding.idNumberEdit)

        SpanUtils.with(viewBinding.textView)
            .append("同意")
            .append("《个人信息处理授权协议》")
            .setClickSpan(userAgreementClickableSpan)
            .create()

        viewBinding.submitText.setDelayClickListener {
            name = viewBinding.nameEdit.text.toString().trim()
            idNumber = viewBinding.idNumberEdit.text.toString().trim()
            // The checks run in order, and the first failure toasts and returns. Because the text
            // is trimmed above, spaces alone count as empty, and a one-character name also fails.
            if (TextUtils.isEmpty(name) || name.length < 2) {
                ToastUtils.show("请输入您的姓名")
                return@setDelayClickListener
            }
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.show("请输入您的身份证号")
                return@setDelayClickListener
            } else if (idNumber.length != 18) {
                ToastUtils.show("身份证号码位数错误")
                return@setDelayClickListener
            }
            // The length is already fixed at 18 here, so only the second alternative can match: 17
            // digits followed by a digit or X/x.
            if (!idNumber.matches("^\\d{15}$|^\\d{17}[0-9Xx]$".toRegex())) {
                ToastUtils.show("身份证号码格式错误")
                return@setDelayClickListener
            }
            if (!viewBinding.agreeCheckBox.isChecked) {
                ToastUtils.show("请先阅读并勾选同意《个人信息处理授权协议》")
                return@setDelayClickListener
            }
            // Network is checked last among the local checks, so an offline tap never reaches the
            // permission prompt.
            if (!NetWorkUtils.isNetworkAvailable()) {
                ToastUtils.show("请检查网络连接是否正常")
                return@setDelayClickListener
            }
            // The camera permission is requested on every valid tap. The loading dialog appears
            // and checkIdentity starts with idNumber only when all requested permissions are
            // granted.
            PermissionMediator(this@RealNameAuthenticationActivity)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason { _, _ -> }
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        _loadingDialog.showLoading(this@RealNameAuthenticationActivity, "正在加载中，请稍后...", true, null)
                        realNameViewModel.checkIdentity(idNumber)
                    } else {
                        deniedList.toString()
                    }
                }
        }
        // Each stream gets an observer tagged with its step index from 0 to 3. Because this
        // activity is the lifecycle owner, LiveData stops delivering to these observers once it is
        // destroyed.
        realNameViewModel.checkIdentityResultLiveData.observe(this, RealNameAuthObserver(this, 0))
        requestDataIdViewModel.dataIdLiveData.observe(this, RealNameAuthObserver(this, 1))
        realNameViewModel.submitRealNameInfoLiveData.observe(this, RealNameAuthObserver(this, 2))
        realNameViewModel.faceVerifyResultLiveData.observe(this, RealNameAuthObserver(this, 3))
    }

    class RealNameFocusListener(val activity: RealNameAuthenticationActivity, private val type: Int): View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // When focused, the field gets the editable background, its normal icon and a clear
            // button on the right, each icon sized to 24dp.
            if (hasFocus) {
                when(type) {
                    0 -> {
                        activity.viewBinding.nameEdit.background = ContextCompat.getDrawable(activity, R.drawable.mine_shape_corner_5_edit_bg_normal)
                        activity.viewBinding.nameEdit.setLeftDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_name), ScreenUtil.dip2px(24f))
                        activity.viewBinding.nameEdit.setRightDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit_clear), ScreenUtil.dip2px(24f))
                    }
                    else -> {
                        activity.viewBinding.idNumberEdit.background = ContextCompat.getDrawable(activity, R.drawable.mine_shape_corner_5_edit_bg_normal)
                        activity.viewBinding.idNumberEdit.setLeftDrawable(ContextCompat.getDrawable(activity, R.drawable.mine_ic_id_number), ScreenUtil.dip2px(24f))
                        activity.viewBinding.idNumberEdit.setRightDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit_clear), ScreenUtil.dip2px(24f))
                    }
                }
            } else {
                // When focus is lost, the field gets the plain background, a lock icon and no
                // right drawable, which removes the clear button.
                when(type) {
                    0 -> {
                        activity.viewBinding.nameEdit.background = ContextCompat.getDrawable(activity, R.drawable.mine_shape_corner_5_edit_bg)
                        activity.viewBinding.nameEdit.setLeftDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_name_lock), ScreenUtil.dip2px(24f))
                        activity.viewBinding.nameEdit.setRightDrawable(null, 0)
                    }
                    else -> {
                        activity.viewBinding.idNumberEdit.background = ContextCompat.getDrawable(activity, R.drawable.mine_shape_corner_5_edit_bg)
                        activity.viewBinding.idNumberEdit.setLeftDrawable(ContextCompat.getDrawable(activity, R.drawable.mine_ic_id_number_lock), ScreenUtil.dip2px(24f))
                        activity.viewBinding.idNumberEdit.setRightDrawable(null, 0)
                    }
                }
            }
        }
    }
}
