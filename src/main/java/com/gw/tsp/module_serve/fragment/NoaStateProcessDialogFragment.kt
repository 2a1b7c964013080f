/*
 * Shows the four NOA activation steps as one text block above a centered button that dismisses the
 * dialog, with the whole layout built in code.
 */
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
import androidx.fragment.app.FragmentManager

/**
 * NOA 开通流程说明: activate, study, exam, then NOA is open. The button closes it.
 */
class NoaStateProcessDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The column gets 16dp on all four sides, and the button row adds the same amount only
            // above itself, which separates it from the steps.
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "NOA开通流程\n1. 激活NOA功能\n2. 观看学习视频并完成实训\n3. 通过NOA考试\n4. 开通NOA"
                setTextColor(Color.parseColor("#FF333333"))
            })
            addView(TextView(context).apply {
                text = "我知道了"
                setTextColor(Color.parseColor("#FF2478FF"))
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                setOnClickListener { dismiss() }
            })
        }
    }

    fun show(manager: FragmentManager) {
        // The tag is the class's full name, so a lookup by that name finds this dialog.
        show(manager, NoaStateProcessDialogFragment::class.java.name)
    }
}
