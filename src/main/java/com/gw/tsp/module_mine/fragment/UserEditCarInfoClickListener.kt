/*
 * Maps clicks on the vehicle-info edit screen to actions by kind code. Kinds 0 and 1 reset image
 * slot 8 or 9, and kinds 2 and 3 request permissions before acting on those same slots. Any other
 * kind opens the licence-plate province picker.
 */
package com.gw.tsp.module_mine.fragment

import android.content.Context
import android.view.View
import com.gw.tsp.module_mine.dialog.LicensePlateProvinceDialog
import com.gw.tsp.module_mine.extend.checkPermission

/**
 * [UserEditCarInfoFragment] 中各控件的点击侦听器，[kind] 区分被点击的控件
 */
class UserEditCarInfoClickListener(
    val fragment: UserEditCarInfoFragment, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.resetUploadImage(8)
            }

            1 -> {
                fragment.resetUploadImage(9)
            }

            2 -> {
                // CheckPermissionAction for slot 8 runs only when all permissions are granted.
                // Denied permissions are passed to PermissionResultLogger.
                checkPermission(
                    fragment,
                    CheckPermissionAction(fragment, 8),
                    PermissionResultLogger
                )
            }

            3 -> {
                checkPermission(
                    fragment,
                    CheckPermissionAction(fragment, 9),
                    PermissionResultLogger
                )
            }

            else -> {
                //车牌省份选择弹窗
                val context: Context = fragment.requireActivity()
                val builder = LicensePlateProvinceDialog.Builder(context)
                builder.cancelListener = ProvinceDialogDismissListener()
                builder.provinceResultListener = ProvinceSelectionListener(fragment)
                // The fragment's current province is handed to the dialog as the preselected
                // entry.
                builder.selectedProvince = fragment.province
                val dialog = builder.create()
                // The built dialog is stored on the fragment before it is shown, so the fragment
                // holds a reference to the open picker.
                fragment.provinceDialog = dialog
                dialog.show()
            }
        }
    }
}
