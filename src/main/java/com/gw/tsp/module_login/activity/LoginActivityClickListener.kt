package com.gw.tsp.module_login.activity

import android.view.View

// mode 0 closes the screen, any other mode clears the phone input
class LoginActivityClickListener(val activity: LoginActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Only this activity finishes, and screens beneath it remain.
            0 -> with(activity) { finish() }
            else -> with(activity) { viewBinding.editPhone.setText("") }
        }
    }
}
