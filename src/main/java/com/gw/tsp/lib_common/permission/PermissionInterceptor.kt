package com.gw.tsp.lib_common.permission

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.toast.ToastUtils

/**
 * The app's permission interceptor: the request runs as XXPermissions runs it; when something
 * was denied the user is told before the result goes to the callback.
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun finishPermissionRequest(
        activity: Activity?,
        skipRequest: Boolean,
        requestList: MutableList<Any?>?,
        grantedList: MutableList<Any?>?,
        deniedList: MutableList<Any?>?,
        callback: OnPermissionCallback?
    ) {
        if (!deniedList.isNullOrEmpty()) {
            ToastUtils.show("权限申请被拒绝，部分功能无法使用，请在系统设置中开启")
        }
        @Suppress("UNCHECKED_CAST")
        callback?.onResult(grantedList as MutableList<String>?, deniedList as MutableList<String>?)
    }
}
