/*
 * Routes clicks on the mine screen by the kind code fixed when the listener is built. Each branch
 * either opens a screen through ARouter or sends the user to the login route when fragment.isLogin
 * is false. One listener is built per control, so its kind must match the control it is attached
 * to. Kind 0 starts the QR scanner for a result, so the scanned value returns to the fragment
 * under request code 1001.
 */
package com.gw.tsp.module_mine.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.CallPhoneUtil
import com.gw.tsp.lib_common.utli.ClickUtil
import com.hjq.toast.ToastUtils
import com.king.zxing.CaptureActivity

/**
 * [MineFragment] 中各控件的点击侦听器，[kind] 区分被点击的控件
 */
class MineFragmentClickListener(
    val fragment: MineFragment, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                //扫码
                if (fragment.isLogin) fragment.startActivityForResult(
                    Intent(
                        fragment.activity, CaptureActivity::class.java
                    ), 1001
                ) else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
            }

            1 -> {
                if (fragment.isLogin) ARouter.getInstance().build("/mine/MessageActivity")
                    .navigation() else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
            }

            2 -> {
                // isFastClick drops a repeated tap before the login check. When the user is
                // already logged in, this branch does nothing more.
                if (ClickUtil.isFastClick()) return
                //未登录时跳转登录
                if (!fragment.isLogin) ARouter.getInstance().build("/login/LoginActivity").navigation()
            }

            3 -> {
                if (ClickUtil.isFastClick()) return
                if (!fragment.isLogin) ARouter.getInstance().build("/login/LoginActivity").navigation()
                else ARouter.getInstance().build("/mine/UserInfoPage").navigation()
            }

            4 -> {
                if (ClickUtil.isFastClick()) return
                // activity is null once the fragment is detached, and then no call dialog appears.
                // The same phoneNumber is used for the prompt text and for the number dialled.
                fragment.activity?.let {
                    CallPhoneUtil.showCallPhoneDialog(
                        "拨打：" + fragment.phoneNumber,
                        fragment.phoneNumber,
                        context = it
                    )
                }
            }

            5 -> {
                // Only a logged-in user with a non-empty current_select_vin_num value in XKeyValue
                // gets past the toast. A null or empty value shows the bind-vehicle prompt
                // instead.
                if (fragment.isLogin) {
                    //检测非空
                    if (TextUtils.isEmpty(XKeyValue.getString("current_select_vin_num"))) {
                        ToastUtils.show("请绑定车辆")
                    } else {
                        // upgradeStatus is written by MineFragmentObserver kind 2. The value -1
                        // only shows a toast, and 1 opens the scheduled-upgrade screen with
                        // ISCHANGE set to true. The values 0 and 2 through 7 open the description
                        // screen, and any other value does nothing.
                        when (fragment.upgradeStatus) {
                            -1 -> {
                                ToastUtils.show("当前已是最新版本")
                            }

                            0, 2, 3, 4, 5, 6, 7 -> ARouter.getInstance().build("/mine/OTAUpgradeDesActivity").navigation()

                            1 -> ARouter.getInstance().build("/mine/OTAUpgradeScheduledActivity")
                                .withBoolean("ISCHANGE", true).navigation()
                        }
                    }
                } else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
            }

            else -> {
                // Every kind outside 0 to 5 lands here, including negative values.
                if (fragment.isLogin) ARouter.getInstance().build("/mine/OpinionSubmitActivity")
                    .navigation()
                else ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()

            }
        }
    }
}
