/*
 * Asks for camera and external-storage write permission through PermissionX on behalf of a
 * fragment. If the user has denied some of them, it shows a reason dialog, then runs one of two
 * callbacks depending on the outcome.
 */
package com.gw.tsp.module_mine.extend

import android.Manifest
import com.gw.tsp.lib_base.base.BaseFragment
import com.permissionx.guolindev.PermissionMediator

/**
 * 检查相机和文件读写权限，全部授予时执行 [function]，否则把被拒绝的权限交给 [onDeniedList]
 */
fun checkPermission(fragment: BaseFragment<*>, function: () -> Unit, onDeniedList: (List<String>) -> Unit) {
    PermissionMediator(fragment)
        .permissions(    //申请相机权限
            Manifest.permission.CAMERA,
            //申请文件读写权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "需要摄像和文件读写权限完成功能", "确定", "取消")
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {//申请所有权限成功
                // Runs only when every requested permission is granted. A partial grant goes to
                // the else branch with the denied names.
                function.invoke()
            } else {//申请权限被拒绝
                onDeniedList.invoke(deniedList)
            }
        }
}
