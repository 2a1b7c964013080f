package com.gw.tsp.module_mine.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.gw.tsp.module_mine.bean.FaceVerifyResult

class FaceVerifyResultAction(private val activity: RealNameAuthenticationActivity) : (FaceVerifyResult?) -> Unit {
    override fun invoke(result: FaceVerifyResult?) {
        // Only a passed verification (code "0") refreshes user info, opens the success page and
        // finishes this one; any other result shows the service's message.
        activity.dismissLoadingDialog()
        if (result?.code != "0") {
            ToastUtils.show(result?.msg ?: "人脸验证失败，请重新尝试")
            return
        }
        activity.userInfoViewModel.getUserInfo(activity)
        ARouter.getInstance().build("/mine/RealNameSuccessActivity").navigation()
        activity.finish()
    }
}
