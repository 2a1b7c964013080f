package com.gw.tsp.module_mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_serve.fragment.LoginConfirmClickListener

/**
 * 扫码登录车机确认弹窗, shown by the mine tab and the vehicle control tab: "确认登录" calls the
 * listener's onLogin (the dialog stays open until the confirm result dismisses it); "取消登录" and the
 * close icon dismiss it. The vehicle control tab keeps the scanned seqNo here for the confirm call.
 */
class LoginConirmDialogFragment : DialogFragment() {

    var fragment: Fragment? = null
    var listener: LoginDialogListener? = null
    var seqNo: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_login)?.setOnClickListener(LoginConfirmClickListener(this, 0))
        view.findViewById<View>(R.id.btn_cancel_login)?.setOnClickListener(LoginConfirmClickListener(this, 1))
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener(LoginConfirmClickListener(this, 2))
    }
}
