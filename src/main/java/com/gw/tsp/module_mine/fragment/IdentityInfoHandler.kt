/*
 * Opens the real-name screen that fits a loaded identity record.
 */
package com.gw.tsp.module_mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.module_mine.bean.IdentityInfoBean

internal object IdentityInfoHandler : (IdentityInfoBean?) -> Unit {
    override fun invoke(info: IdentityInfoBean?) {
        if (info!=null){
            // A status of 0 opens authentication, and 1 opens the info screen with the bean under
            // "Identity". Any other value, or null info, does nothing.
            when (info.isIdentity) {
                0 -> {
                    ARouter.getInstance().build("/mine/RealNameAuthenticationActivity").navigation()
                    return
                }

                1 -> {
                    ARouter.getInstance().build("/mine/RealNameInfoActivity")
                        .withSerializable("Identity", info).navigation()
                }
            }

        }

    }
}
