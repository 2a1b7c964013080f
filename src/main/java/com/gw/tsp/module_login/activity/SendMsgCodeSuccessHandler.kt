/*
 * Reacts to a sent SMS code. Non-release builds with a non-empty code toast the code itself, and
 * all other cases toast a plain success message.
 */
package com.gw.tsp.module_login.activity

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.utli.AppConfigUtils
import com.hjq.toast.ToastUtils

internal class SendMsgCodeSuccessHandler(private val activity: LoginActivity) : Function1<String?, Unit> {

    override fun invoke(msgCode: String?) {
        if (AppConfigUtils.isNonReleaseBuild() && !TextUtils.isEmpty(msgCode)) {
            ToastUtils.show("短信验证码：" + msgCode)
        } else {
            ToastUtils.show("验证码发送成功")
        }
        // Stamping the time here starts the 60-second cooldown, so only successful sends block
        // further clicks.
        activity.lastSendMsgTime = System.currentTimeMillis()
        // phoneNumber and loginFrom are read from the activity at this moment, so they hold the
        // values from the latest send click.
        ARouter.getInstance().build("/login/LoginMsgCodeActivity")
            .withString("phone", activity.phoneNumber)
            .withString("login_from", activity.loginFrom)
            .navigation()
    }
}
