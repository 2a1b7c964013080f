/*
 * Builds the settings screen. On creation it reads the app version and the stored login flag, and
 * fills in the row labels. It shows the logout and cancel-account texts only for a logged-in user.
 * Clicks are wired to shared MenuClickListener entries, to SettingClickListener2 with codes 0 and
 * 1, and to the permission route. The settings view model's logout LiveData is observed with an
 * ActivityResultObserver that is given FinishActivityOnLogout for this activity. The view models
 * are created lazily by viewModels, so listeners holding this activity can reach them.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivitySettingBinding
import com.gw.tsp.module_mine.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * MineFragmentOld opens this page by this route path, so it must stay in step with the string it
 * uses.
 */
@Route(path = "/mine/SettingActivity")
class SettingActivityOld : BaseActivity<MineActivitySettingBinding>
    (MineActivitySettingBinding::inflate) {
    /**
     * Read once in onCreate from the isLogin key and not refreshed while the page stays open.
     */
    private var isLoggedIn: Boolean = false
    var installDialog: CommonDialog? = null
    var confirmDialog: CommonDialog? = null
    /**
     * Public so that LogoutConfirmListener can call loginOut on it.
     */
    val settingViewModel: SettingViewModel by viewModels()
    val upgradeViewModel: UpgradeViewModel by viewModels()
    /**
     * Filled from APKVersionCodeUtils in onCreate and shown as the version row's value.
     */
    private var versionName: String = ""

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white).keyboardEnable(true).init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionName = APKVersionCodeUtils.getVersionName(this)
        APKVersionCodeUtils.loadVersionCode(this)
        XKeyValue.getString("token", "")
        //初始化状态判断是否登录
        isLoggedIn = XKeyValue.getBoolean("isLogin", false)
        XKeyValue.getString("phone", "")

        settingViewModel.loginOutLiveData.observe(
            this,
            ActivityResultObserver(this, 9, FinishActivityOnLogout(this)),
        )

        // With a version name of 2.1.0, the row reads 版本 V2.1.0.
        viewBinding.itemVersionUpdates.valueText.text = "版本 V$versionName"
        viewBinding.itemPermissionManagement.titleText.text = "权限管理"
        viewBinding.itemAbout.titleText.text = "关于示例"

        // When logged out, both texts use GONE rather than INVISIBLE, so they take no layout
        // space.
        if (isLoggedIn) {
            viewBinding.cancelAccountText.visibility = View.VISIBLE
            viewBinding.logoutText.visibility = View.VISIBLE
        } else {
            viewBinding.cancelAccountText.visibility = View.GONE
            viewBinding.logoutText.visibility = View.GONE
        }

        //版本更新点击事件
        viewBinding.itemVersionUpdates.clickArea.setOnClickListener(MenuClickListener.settingOldNoop)
        //关于页面
        viewBinding.itemAbout.clickArea.setOnClickListener(MenuClickListener.aboutUsOld)
        //退出登录点击监听
        //显示确认退出的对话框
        viewBinding.logoutText.setOnClickListener(SettingClickListener2(this, 0))
        //注销账户
        viewBinding.cancelAccountText.setOnClickListener(MenuClickListener.cancelAccountOld)
        //版本更新监听
        viewBinding.itemVersionUpdates.actionView.setOnClickListener(SettingClickListener2(this, 1))
        //权限管理
        viewBinding.itemPermissionManagement.clickArea.setDelayClickListener(
            block = OpenPermissionManagement,
        )
    }
}
