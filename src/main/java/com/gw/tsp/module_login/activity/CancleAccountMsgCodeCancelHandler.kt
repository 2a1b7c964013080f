/*
 * Runs after a successful code check and starts account cancellation through the view model.
 */
package com.gw.tsp.module_login.activity

class CancleAccountMsgCodeCancelHandler(private val activity: CancleAccountMsgCodeActivity) : (String?) -> Unit {

    override fun invoke(s: String?) {
        activity.loginViewModel.cancelAccount()
    }
}
