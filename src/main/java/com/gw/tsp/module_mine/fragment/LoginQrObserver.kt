/*
 * Reacts to a successful QR-login call using the fragment's action. After "scan" it shows the
 * confirm dialog with the fragment as listener, and after "confirm" it closes the dialog and
 * toasts success.
 */
package com.gw.tsp.module_mine.fragment

import com.hjq.toast.ToastUtils

internal class LoginQrObserver(
    private val fragment: MineFragment,
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (fragment.action == "scan") {
            fragment.loginConfirmDialog.listener = fragment
            // Without a host activity the dialog is not shown.
            fragment.activity?.supportFragmentManager?.run {
                fragment.loginConfirmDialog.show(
                    this,
                    "MyDialogFragment"
                )
            }
        } else if (fragment.action == "confirm") {
            fragment.loginConfirmDialog.dismiss()
            ToastUtils.show("扫码登陆成功！")
        }
    }
}
