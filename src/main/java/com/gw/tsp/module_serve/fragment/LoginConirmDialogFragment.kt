package com.gw.tsp.module_serve.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * 扫码登录车机确认弹窗: "确认登录" notifies listener (kind 0), "取消" dismisses (kind 1).
 */
class LoginConirmDialogFragment : DialogFragment() {
    var fragment: CarControlFragment? = null
    var listener: LoginDialogListener? = null
    var seqNo: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "是否确认登录车机？"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = "确认登录"
                setTextColor(Color.parseColor("#2478FF"))
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                setOnClickListener(LoginConfirmClickListener(this@LoginConirmDialogFragment, 0))
            })
            addView(TextView(context).apply {
                text = "取消"
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                setOnClickListener(LoginConfirmClickListener(this@LoginConirmDialogFragment, 1))
            })
        }
    }
}
