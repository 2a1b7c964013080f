/*
 * Handles the About Us screen's clicks according to a fixed action code: 0 closes the screen, 1 to
 * 3 open the shared web view route with a matching title and URL, and any other value opens the
 * third-party sharing list.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * One instance serves one view, and each URL is read from the activity when the click happens, not
 * when the listener is built.
 */
class AboutUsClickListener(private val activity: AboutUsActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            // All four web branches build the same route and differ only in the title and url
            // extras.
            1 ->
                ARouter.getInstance()
                .build("/web/webViewPage")
                .withString("title", "用户协议")
                .withString("url", activity.userAgreementUrl)
                .navigation()
            2 ->
                ARouter.getInstance()
                    .build("/web/webViewPage")
                    .withString("title", "隐私政策")
                    .withString("url", activity.privacyPolicyUrl)
                    .navigation()
            3 ->
                ARouter.getInstance()
                    .build("/web/webViewPage")
                    .withString("title", "个人信息清单")
                    .withString("url", activity.personalInfoUrl)
                    .navigation()
            else ->
                ARouter.getInstance()
                    .build("/web/webViewPage")
                    .withString("title", "第三方共享个人信息清单")
                    .withString("url", activity.sdkInfoUrl)
                    .navigation()
        }
    }

}
