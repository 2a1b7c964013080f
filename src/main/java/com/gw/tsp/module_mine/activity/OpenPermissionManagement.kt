/*
 * Opens the permission management page by its route path; the clicked layout passed in is not
 * used.
 */
package com.gw.tsp.module_mine.activity

import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter

object OpenPermissionManagement : (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        ARouter.getInstance().build("/mine/PermissionManagementActivity")
            .navigation()
    }
}
