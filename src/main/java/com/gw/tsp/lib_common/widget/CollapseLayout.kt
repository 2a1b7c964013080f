package com.gw.tsp.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

/**
 * 折叠布局：展开时把自身高度（竖向）或宽度（横向）从 0 动画到 maxOffset，收起时动画回 0。
 * 动画由 scroller 计算，animRunnable 逐帧把 scroller.currX 应用为当前展开量。
 */
class CollapseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class CollapseMode { PullOut, FollowScroll }

    enum class Orientation { Vertical, Horizontal }

    enum class State { Open, Close }

    var collapseMode = CollapseMode.PullOut
    var collapseOrientation = Orientation.Vertical
    var state = State.Close
    /** 锁定时 expand/collapse 不生效 */
    var isLocked = false
    /** 完整展开所需的时长（毫秒） */
    var duration = 300

    /** 展开后的内容高度、宽度（px），由使用方按内容设置 */
    var myMeasuredHeight = 0
    var myMeasuredWidth = 0

    var scroller: Scroller? = Scroller(context)

    var interpolator: Interpolator? = null
        set(value) {
            field = value
            scroller = Scroller(context, value)
        }

    /** 完整展开时的偏移量 */
    val maxOffset: Int
        get() = if (collapseOrientation == Orientation.Vertical) myMeasuredHeight else myMeasuredWidth

    private var currentOffset = 0

    val animRunnable: Runnable = object : Runnable {
        override fun run() {
            val s = scroller ?: return
            val running = s.computeScrollOffset()
            applyOffset(s.currX)
            if (running) post(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (state == State.Close) applyOffset(0)
    }

    fun stopAnimation() {
        removeCallbacks(animRunnable)
    }

    fun expand() {
        if (isLocked || maxOffset <= 0) return
        state = State.Open
        animateTo(maxOffset)
    }

    fun collapse() {
        if (isLocked) return
        state = State.Close
        animateTo(0)
    }

    private fun animateTo(target: Int) {
        stopAnimation()
        val s = scroller ?: Scroller(context).also { scroller = it }
        val from = if (s.isFinished) currentOffset else s.currX
        s.abortAnimation()
        val distance = target - from
        val time = if (maxOffset > 0) duration * abs(distance) / maxOffset else 0
        s.startScroll(from, 0, distance, 0, time)
        post(animRunnable)
    }

    private fun applyOffset(offset: Int) {
        currentOffset = offset
        val lp = layoutParams ?: return
        if (collapseOrientation == Orientation.Vertical) lp.height = offset else lp.width = offset
        layoutParams = lp
    }
}
