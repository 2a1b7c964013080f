/*
 * Handles a successful SMS send. Non-release builds that get a code back toast the code itself,
 * and every other case toasts a plain success message. The resend countdown then restarts.
 */
package com.gw.tsp.module_login.activity

import android.text.TextUtils
import com.gw.tsp.lib_common.utli.AppConfigUtils
import com.hjq.toast.ToastUtils

class CancleAccountMsgCodeSmsSentHandler(private val activity: CancleAccountMsgCodeActivity)
    : (String?) -> Unit {

    override fun invoke(info: String?) {
        if (AppConfigUtils.isNonReleaseBuild() && !TextUtils.isEmpty(info))
            ToastUtils.show("短信验证码：$info")
        else
            ToastUtils.show("验证码发送成功")
        activity.countDownTimer?.start()
    }
}
