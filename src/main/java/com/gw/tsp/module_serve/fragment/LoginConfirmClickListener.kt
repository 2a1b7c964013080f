/*
 * Handles the login confirm dialog's buttons. Kind 0 calls the optional listener's onLogin() and
 * leaves the dialog open, while kind 1 and any other kind only dismiss it.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.gw.tsp.module_mine.dialog.LoginConirmDialogFragment

class LoginConfirmClickListener(
    val fragment: LoginConirmDialogFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.apply {
                    listener?.onLogin()
                }
            }

            1 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
