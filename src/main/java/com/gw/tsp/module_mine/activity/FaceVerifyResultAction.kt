/*
 * Ignores the content of the face-verification result: it closes the loading dialog, refreshes
 * user info, opens the success page and finishes the authentication activity.
 */
package com.gw.tsp.module_mine.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.module_mine.bean.FaceVerifyResult

class FaceVerifyResultAction(private val activity: RealNameAuthenticationActivity) : (FaceVerifyResult?) -> Unit {
    override fun invoke(result: FaceVerifyResult?) {
        activity.dismissLoadingDialog()
        activity.userInfoViewModel.getUserInfo(activity)
        ARouter.getInstance().build("/mine/RealNameSuccessActivity").navigation()
        activity.finish()
    }
}
