/*
 * Routes a click by the persisted isLogin flag, and a missing flag counts as signed out. Signed-in
 * users open the user car page, and everyone else opens the login activity with login_from set to
 * SERVE.
 */
package com.gw.tsp.module_serve.fragment

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.persistence.XKeyValue

internal class LoginClickListener(
    private val fragment: ServeFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (XKeyValue.getBoolean("isLogin", false)) {
            ARouter.getInstance().build("/mine/UserCarPage").navigation()
        } else {
            ARouter.getInstance().build("/login/LoginActivity").withString("login_from", "SERVE").navigation()
        }
    }
}
