/*
 * Handles the outcome of a phone-call permission request for PhoneDialogFragment and, once nothing
 * is denied, calls phoneNumber directly.
 */
package com.gw.tsp.module_serve.fragment

import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.permission.base.IPermission

/**
 * 权限回调监听器
 */
class PhoneCallPermissionCallback(val fragment: PhoneDialogFragment, val phoneNumber: String) : OnPermissionCallback {

    override fun onResult(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        PhoneDialogFragment.defaultValue
        // Any denied permission leaves the dialog open and starts no call. ACTION_CALL places the
        // call without a dialer step. startActivity is skipped when the fragment has no activity,
        // but dismiss still runs.
        val allGranted: Boolean = deniedList.isEmpty()
        if (allGranted) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNumber")
            fragment.activity?.startActivity(intent)
            fragment.dismiss()
        }
    }
}
