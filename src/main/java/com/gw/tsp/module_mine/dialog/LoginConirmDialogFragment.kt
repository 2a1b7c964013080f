package com.gw.tsp.module_mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gw.tsp.module_mine.R

/**
 * 扫码登录车机确认弹窗: "确认登录" calls the listener's onLogin (the dialog stays open until the
 * confirm result dismisses it); "取消登录" and the close icon dismiss it.
 */
class LoginConirmDialogFragment : DialogFragment() {

    var listener: LoginDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_login)?.setOnClickListener { listener?.onLogin() }
        view.findViewById<View>(R.id.btn_cancel_login)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }
}
