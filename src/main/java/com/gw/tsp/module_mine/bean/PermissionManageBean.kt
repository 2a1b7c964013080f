/*
 * Holds one permission with its name, description and a mutable isGranted flag.
 */
package com.gw.tsp.module_mine.bean

import com.hjq.permissions.permission.base.IPermission

data class PermissionManageBean(
    val permission: IPermission,
    val permissionName: String,
    val describe: String,
    var isGranted: Boolean
)
