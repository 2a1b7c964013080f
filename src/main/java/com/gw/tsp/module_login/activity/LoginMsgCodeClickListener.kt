package com.gw.tsp.module_login.activity

import android.view.View

// mode 0 closes the screen, any other mode requests a new SMS code
class LoginMsgCodeClickListener(val activity: LoginMsgCodeActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> with(activity) {
                finish()
            }
            else -> with(activity) {
                // Every resend uses country code "+86" and type 3, whatever number was entered.
                viewModel.sendMsgNew(
                    account = phone,
                    countryCode = "+86",
                    cerificationType = 3,

                    )
            }
        }
    }
}
