/*
 * Builds the submit-success dialog's content in code rather than from a layout resource. It is a
 * vertical LinearLayout holding three centred TextViews: a black title, a grey thank-you line and
 * a blue action line, all sharing one density-scaled padding value.
 */
package com.gw.tsp.module_mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_common.widget.ViewClickHandler

/**
 * 评论反馈 - 提交成功: tells the user the feedback was sent; "查看我的反馈" dismisses the dialog,
 * finishes the submit page and opens the feedback list (ViewClickHandler kind 8).
 */
class FeedbackSubmitedDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // requireContext throws IllegalStateException when the fragment is not attached;
        // onCreateView runs while attached, and every view below is created with this context.
        val context = requireContext()
        // Converts 16 dp to pixels and truncates, so density 3.0 gives 48 px and 1.5 gives 24 px.
        // The same value pads the container on all sides and separates the second and third lines
        // from the line above.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "提交成功"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = "感谢您的反馈，我们会尽快处理"
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
            })
            addView(TextView(context).apply {
                text = "查看我的反馈"
                setTextColor(Color.parseColor("#2478FF"))
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
                // this@FeedbackSubmitedDialogFragment names the dialog, because a plain this
                // inside apply would be the TextView being configured.
                setOnClickListener(ViewClickHandler(this@FeedbackSubmitedDialogFragment, 8))
            })
        }
    }
}
