/*
 * Builds a three-row NOA stage dialog in code: a message and confirm label chosen by currentState,
 * then confirm and cancel rows that pass action 1 and 0 to NoaStateClickListener. currentState
 * starts from the constructor, and onCreate replaces it with the "currentState" argument when
 * arguments exist. The stageListener getter hands out a wrapper that sets stageChosen when
 * onStageChanged goes through it. onDismiss checks that flag and sends onStageDismissed only when
 * no stage change was reported.
 */
package com.gw.tsp.module_serve.fragment

import android.content.DialogInterface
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
 * NOA 阶段弹窗. currentState comes from the "currentState" argument (or the constructor): 0 activate,
 * 1 study and training done, 2 exam passed, 3 exam failed (answer again), 4 exam failed (study
 * again). The confirm button reports currentState to stageListener; closing without a choice
 * reports onStageDismissed.
 */
class NoaStateDialogFragment(stage: Int = STATE_NONE, listener: ToNextStageListener? = null) : DialogFragment() {
    companion object {
        const val STATE_NONE = 0
    }

    interface ToNextStageListener {
        fun onStageChanged(stage: Int)
        fun onStageDismissed(stage: Int)
    }

    var currentState: Int = stage
    /**
     * Set only by the wrapper's onStageChanged and never reset, so after one reported change this
     * instance sends no onStageDismissed.
     */
    private var stageChosen = false

    /** Callers read this to report a choice; a read through it marks the dialog as answered. */
    var stageListener: ToNextStageListener? = listener
        get() = field?.let { target ->
            object : ToNextStageListener {
                override fun onStageChanged(stage: Int) {
                    // The flag is set before the target is called, so it already holds while the
                    // target's callback runs.
                    stageChosen = true
                    target.onStageChanged(stage)
                }

                override fun onStageDismissed(stage: Int) = target.onStageDismissed(stage)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument wins over the constructor value, and a bundle without the key keeps that
        // value: a stage of 2 passed in stays 2.
        arguments?.let { currentState = it.getInt("currentState", currentState) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // 16dp in pixels, truncated: density 2.75 gives 44.
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Value 4 and any other number, such as -1, fall through to the study-again text.
        val (message, confirm) = when (currentState) {
            0 -> "是否激活NOA功能？激活后需完成学习与考试" to "立即激活"
            1 -> "学习与实训已完成，是否开始考试？" to "开始考试"
            2 -> "恭喜您通过NOA考试" to "完成"
            3 -> "考试未通过，是否重新答题？" to "重新答题"
            else -> "考试未通过，请重新学习" to "去学习"
        }
        // A null action adds no click listener, so only the message row ignores taps.
        fun text(value: String, color: String, action: Int?) = TextView(context).apply {
            text = value
            setTextColor(Color.parseColor(color))
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            action?.let { setOnClickListener(NoaStateClickListener(this@NoaStateDialogFragment, it)) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(text(message, "#FF333333", null))
            addView(text(confirm, "#FF2478FF", 1))
            addView(text("取消", "#FF999999", 0))
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, NoaStateDialogFragment::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each read of stageListener builds a new wrapper, whose onStageDismissed only forwards
        // the call and leaves stageChosen unchanged.
        if (!stageChosen) stageListener?.onStageDismissed(currentState)
    }
}
