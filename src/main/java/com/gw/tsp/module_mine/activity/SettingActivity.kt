/*
 * Settings screen for the signed-in or guest user. onCreate reads the app version and the stored
 * isLogin flag once, labels the menu rows, and shows the logout and cancel-account entries only
 * when that flag is true. It then wires each row to its click handler. The nested
 * LogoutConfirmListener sends the current token to settingViewModel.loginOut, clears the stored
 * session keys, closes every activity and reopens the main page on its home tab. The logout result
 * observed on settingViewModel reaches LoginOutFinish, which closes this screen.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivitySettingBinding
import com.gw.tsp.module_mine.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

@Route(path = "/mine/UserSettingPage")
class SettingActivity: BaseActivity<MineActivitySettingBinding>(MineActivitySettingBinding::inflate) {

    /**
     * Public so the nested LogoutConfirmListener can reach it through the activity reference and
     * call loginOut.
     */
    val settingViewModel: SettingViewModel by viewModels()

    var logoutDialog: CommonDialog? = null

    var permissionDialog: CommonDialog? = null

    companion object {
        /**
         * Written back as the user_sex value when the session is cleared on logout.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read only once in onCreate, so the visibility of the logout entries is not updated if the
     * login state changes while this screen stays open.
     */
    var isLoggedIn: Boolean = false

    private var versionName: String = ""

    val upgradeViewModel: UpgradeViewModel by viewModels()

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F0F1F5)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionName = APKVersionCodeUtils.getVersionName(this)
        APKVersionCodeUtils.checkVersion(this)
        XKeyValue.getString("token", "")
        // A missing isLogin key counts as logged out, which hides the logout and cancel-account
        // entries.
        isLoggedIn = XKeyValue.getBoolean("isLogin", false)
        XKeyValue.getString("phone", "")

        // LoginOutFinish is handed to the observer; when it is invoked, this activity finishes.
        settingViewModel.loginOutLiveData.observe(this, ActivityResultObserver(this, 8, LoginOutFinish(this)))

        // initSystemBar makes the status bar transparent without fitsSystemWindows, so top padding
        // equal to the status bar height keeps the content below it.
        viewBinding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        viewBinding.backImage.setOnClickListener(SettingClickListener(this, 0))

        // For example, a version name of 1.2.0 is shown as "版本 V1.2.0".
        viewBinding.itemVersionUpdates.contentText.text = "版本 V$versionName"
        viewBinding.itemAbout.titleText.text = "关于我们"
        viewBinding.itemPermissionManagement.titleText.text = "权限管理"
        viewBinding.itemCommon.titleText.text = "通用设置"

        // GONE, unlike INVISIBLE, also removes the two entries from the layout, so no empty space
        // is left for a guest.
        if (isLoggedIn) {
            viewBinding.cancelAccountText.visibility = View.VISIBLE
            viewBinding.logoutText.visibility = View.VISIBLE
        } else {
            viewBinding.cancelAccountText.visibility = View.GONE
            viewBinding.logoutText.visibility = View.GONE
        }
        viewBinding.itemVersionUpdates.itemLayout.setOnClickListener(MenuClickListener.settingNoop)
        viewBinding.itemAbout.itemLayout.setOnClickListener(MenuClickListener.aboutUs)
        viewBinding.itemCommon.itemLayout.setOnClickListener(SettingClickListener(this, 1))
        viewBinding.logoutText.setOnClickListener(SettingClickListener(this, 2))
        viewBinding.cancelAccountText.setOnClickListener(MenuClickListener.cancelAccount)
        // This listener is set on the title text, not the whole row, so a tap elsewhere on the row
        // still goes to settingNoop, set above.
        viewBinding.itemVersionUpdates.titleText.setOnClickListener(SettingClickListener(this, 3))
        viewBinding.itemPermissionManagement.itemLayout.setDelayClickListener {
            ARouter.getInstance()
                .build("/mine/PermissionManagementActivity")
                .navigation()
        }
    }

    class ErrorToast : (ApiResult.Error) -> Unit {
        override fun invoke(apiResult: ApiResult.Error) {
            // Uses the error's toast text when it is non-null and falls back to its message
            // otherwise.
            ToastUtils.show(apiResult.toast ?: apiResult.message)
        }
    }

    class LoginOutFinish(private val activity: SettingActivity) : (String?) -> Unit {
        /**
         * The message is ignored; any invocation simply closes the settings screen.
         */
        override fun invoke(msg: String?) {
            activity.finish()
        }
    }

    class LogoutConfirmListener(private val activity: SettingActivity) : LogoutDialog.OnClickListener {
        override fun onClick(v: View?, dialog: Dialog) {
            dialog.dismiss()
            // The token must be read before the clearing below, or loginOut would receive an empty
            // string.
            activity.settingViewModel.loginOut(XKeyValue.getString("token", ""))

            // Session keys are overwritten with empty strings or false rather than removed, and
            // user_sex is reset to DEFAULT_VALUE, which is 0.
            XKeyValue.putString("token", "")
            XKeyValue.putString("open_id", "")
            XKeyValue.putString("user_info", "")
            XKeyValue.putBoolean("isLogin", false)
            XKeyValue.putBoolean("first_login_flag", false)
            XKeyValue.putString("vehicle_bind_info", "")
            XKeyValue.putString("vehicle_selected_vin", "")
            XKeyValue.putString("phone", "")
            XKeyValue.putString("default_nickname", "")
            XKeyValue.putInt("user_sex", DEFAULT_VALUE)
            XKeyValue.putString("current_select_vin_num", "")

            ToastUtils.show("退出成功")
            // Every open activity is finished first, so the main page opened next on its home tab
            // starts with no earlier screens behind it.
            ActivityUtil.getInstance().finishAllActivity()

            ARouter.getInstance()
                .build("/app/MainActivity")
                .withString("current_tag", "home")
                .navigation()
        }
    }

    class LogoutCancelListener : LogoutDialog.OnClickListener {
        override fun onClick(v: View?, dialog: Dialog) {
            // Cancelling only closes the dialog; the stored session and the server session are
            // left as they were.
            dialog.dismiss()
        }
    }

}
