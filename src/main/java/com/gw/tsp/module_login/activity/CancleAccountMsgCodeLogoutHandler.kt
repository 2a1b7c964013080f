package com.gw.tsp.module_login.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.module_home.fragment.MenuClickListener

object CancleAccountMsgCodeLogoutHandler : (Any?) -> Unit {

    override fun invoke(s: Any?) {
        // 清除账号数据
        XKeyValue.putString("token", "")
        XKeyValue.putString("open_id", "")
        XKeyValue.putString("user_info", "")
        XKeyValue.putBoolean("isLogin", false)
        XKeyValue.putBoolean("first_login_flag", false)
        XKeyValue.putString("vehicle_bind_info", "")
        XKeyValue.putString("vehicle_selected_vin", "")
        XKeyValue.putString("phone", "")

        // CancelAccountActivity is closed before the result screen opens, so it is no longer in
        // the activity stack.
        ActivityUtil.getInstance().finishActivity(CancelAccountActivity::class.java)
        // The main screen's mine tab comes to the front (a single task: the screens above it
        // close), so back from the result screen lands there.
        MenuClickListener.mineTab.onClick(null)

        // This path must match @Route on CancelAccountResultActivity.
        ARouter.getInstance().build("/login/CancelAccountResultActivity")
            .navigation()

    }

}
