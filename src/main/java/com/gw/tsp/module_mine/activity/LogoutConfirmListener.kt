/*
 * Carries out a confirmed logout. It sends the stored token to the settings view model's loginOut
 * and dismisses the dialog. It then blanks the saved login, profile and vehicle values, shows a
 * toast, finishes all activities tracked by ActivityUtil and routes to the car page.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.hjq.toast.ToastUtils

class LogoutConfirmListener(private val activity: SettingActivityOld) :
    LogoutDialog.OnClickListener {
    override fun onClick(v: View?, dialog: Dialog) {
        //确认退出登录
        activity.settingViewModel.loginOut(XKeyValue.getString("token", ""))
        dialog.dismiss()
        //清除用户信息Token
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
        ToastUtils.show("退出成功")
        ActivityUtil.getInstance().finishAll()
        //跳转到CarActivity
        (ARouter.getInstance().build("/app/CarActivity")).navigation()
    }
}
