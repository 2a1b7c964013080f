/*
 * Activity-result callback that ignores the returned result and rechecks permissions on
 * PermissionManagementActivity each time the launched screen returns.
 */
package com.gw.tsp.module_mine.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PermissionManagementResultCallback(val activity: PermissionManagementActivity) : ActivityResultCallback<ActivityResult>{
    override fun onActivityResult(result: ActivityResult) {
        activity.checkPermissions()
    }
}
