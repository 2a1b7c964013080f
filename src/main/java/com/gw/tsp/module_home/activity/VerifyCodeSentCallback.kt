/*
 * Success callback for the SMS request that shows a code-sent toast.
 */
package com.gw.tsp.module_home.activity

import com.hjq.toast.ToastUtils

internal object VerifyCodeSentCallback : (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        ToastUtils.show("验证码发送成功")
    }
}
