/*
 * Shows one centered line of praise in a TextView built in code and padded by 24dp, whose taps go
 * to ViewClickHandler with this dialog and the code 23.
 */
package com.gw.tsp.module_serve.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_common.widget.ViewClickHandler

/**
 * 行程评分无建议时的表扬弹窗; tapping it closes it (JourneyRateActivity also closes it after a while).
 */
class PraiseDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 24dp in pixels, truncated: at density 3 this is 72.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return TextView(inflater.context).apply {
            text = "驾驶行为很优秀，继续保持哦~"
            setTextColor(Color.parseColor("#FF333333"))
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener(ViewClickHandler(this@PraiseDialogFragment, 23))
        }
    }
}
