/*
 * Handles clicks on the phone verification screen: mode 0 starts the activity's countdown and
 * shows a code-sent toast, and any other mode opens ChangePwdActivity.
 */
package com.gw.tsp.module_mine.activity

import android.content.Intent
import android.view.View
import com.hjq.toast.ToastUtils

/**
 * TODO：手机验证点击事件监听
 */
class PhoneVerifyClickListener(private val activity: PhoneVerifyActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            //0开始倒计时并提示验证码已发送
            0 -> {
                // The toast is still shown when countDownTimerSupport is null and no countdown
                // starts.
                activity.countDownTimerSupport?.start()
                ToastUtils.show("验证码已发送")
            }

            //其他：跳转修改密码
            else -> {
                activity.startActivity(Intent(activity, ChangePwdActivity::class.java))
            }

        }
    }

}
