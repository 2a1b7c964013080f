/*
 * Handles clicks on the older mine screen by kind code, following MineFragmentClickListener but
 * using loggedIn in place of isLogin. Kind 0 opens the QR scanner under request code 1001, and
 * kind 1 opens messages. Kinds 2 and 3 only send logged-out users to login. Every other kind
 * offers to call fragment.phoneNumber.
 */
package com.gw.tsp.module_mine.fragment

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.utli.CallPhoneUtil
import com.gw.tsp.lib_common.utli.ClickUtil
import com.king.zxing.CaptureActivity

/**
 * [MineFragmentOld] 中各控件的点击侦听器，[kind] 区分被点击的控件
 */
class MineFragmentOldClickListener(
    val fragment: MineFragmentOld, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                //扫码
                if (fragment.loggedIn) fragment.startActivityForResult(
                    Intent(
                        fragment.activity, CaptureActivity::class.java
                    ), 1001
                ) else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
            }

            1 -> {
                if (fragment.loggedIn) ARouter.getInstance().build("/mine/MessageActivity")
                    .navigation() else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
            }

            2 -> {
                // isFastClick drops a repeated tap. When the user is logged in, the branch ends
                // without navigating anywhere.
                if (ClickUtil.isFastClick()) return
                //未登录时跳转登录
                if (!fragment.loggedIn) ARouter.getInstance().build("/login/LoginActivity").navigation()
            }

            3 -> {
                if (ClickUtil.isFastClick()) return
                //未登录时跳转登录
                if (!fragment.loggedIn) ARouter.getInstance().build("/login/LoginActivity").navigation()
            }

            else -> {
                // Any kind other than 0 to 3 reaches this branch. A fast repeat tap is ignored
                // here too.
                if (ClickUtil.isFastClick()) return
                // The dialog needs the activity as its context, so nothing is shown while the
                // fragment is detached.
                fragment.activity?.let {
                    CallPhoneUtil.showCallPhoneDialog(
                        "拨打：" + fragment.phoneNumber,
                        fragment.phoneNumber,
                        context = it
                    )
                }
            }
        }
    }
}
