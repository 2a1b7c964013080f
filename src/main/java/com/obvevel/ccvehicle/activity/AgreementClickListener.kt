/*
 * Handles the two buttons on the privacy agreement screen. Action 0 stores consent, registers the
 * security binding on API 26+, starts StatService analytics and opens MainActivity on its home
 * tab. Any other action stores refusal and opens the same screen without analytics. Both paths
 * finish the agreement activity. SplashActivity and TSPApplication read the stored
 * isLocalAgreeProtocol flag on later starts.
 */
package com.obvevel.ccvehicle.activity

import android.os.Build
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.hjq.toast.ToastUtils

class AgreementClickListener(val activity: PrivacyAgreementActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // While protocols is null or empty, agreeing only shows a toast. The stored consent flag is left
        // unchanged; declining still works.
        if (action == 0 && activity.protocols.isNullOrEmpty()) {
            ToastUtils.show("协议内容加载失败，请稍后重试。")
        } else {
            when (action) {
                0 -> {
                    XKeyValue.putBoolean(
                        "isLocalAgreeProtocol",
                        true
                    )
                    // The binding call is guarded by SDK_INT here because this listener has no
                    // RequiresApi annotation of its own.
                    if (Build.VERSION.SDK_INT >= 26) {
                        (activity.splashViewModel.value)
                            .putSecurityBinding(activity)
                    }
                    // Analytics are started only after consent has been written. On later
                    // launches, TSPApplication repeats this same init when the flag is true.
                    StatService.init(activity, "YOUR_BAIDU_STAT_APP_KEY", "Baidu Market")
                    StatService.setAuthorizedState(activity, true)
                    StatService.start(activity)
                    ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withString("current_tag", "home")
                        .navigation()
                    activity.finish()
                }
                else -> {
                    XKeyValue.putBoolean(
                        "isLocalAgreeProtocol",
                        false
                    )
                    ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withString("current_tag", "home")
                        .navigation()
                    activity.finish()
                }
            }
        }
    }
}
