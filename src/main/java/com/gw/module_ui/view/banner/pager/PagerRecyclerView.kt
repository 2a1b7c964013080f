/*
 * A horizontal RecyclerView that works as a banner pager. A PagerSnapHelper snaps it to pages
 * unless smooth mode detaches it, and auto scroll runs on a main-looper Handler. Page changes are
 * reported only through notifySelected, which runs when scrolling goes idle, after setCurrentItem,
 * and on each smooth-mode step. startAutoScroll, stopAutoScroll and the window attach and detach
 * hooks share the autoScrolling flag and the handler's queue, and each start clears pending
 * callbacks first.
 */
package com.gw.module_ui.view.banner.pager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gw.module_ui.view.banner.IPagerViewInstance
import com.gw.module_ui.view.banner.OnPageChangeListener

/**
 * Banner pager on a horizontal RecyclerView. In interval mode pages snap one at a time and auto
 * scroll moves to the next page after each hold time; in smooth mode the list scrolls on without
 * stops. realCount maps adapter positions back to data positions.
 */
class PagerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), IPagerViewInstance {

    /**
     * Smooth mode detaches the snap helper so continuous scrolling is not pulled back to page
     * edges; turning it off attaches the helper again. A running auto scroll keeps its old kind of
     * step until startAutoScroll is called again.
     */
    var smoothMode = false
        set(value) {
            field = value
            snapHelper.attachToRecyclerView(if (value) null else this)
        }

    /** 实际数据数量 */
    var realCount = 0

    /**
     * Delay in ms before the first interval step and between steps. It is read each time a step is
     * posted, so a change applies from the next post.
     */
    private var pageHoldInMillis = 3000
    private var pageChangeListener: OnPageChangeListener? = null
    /**
     * Adapter position last reported, so the listener never hears the same page twice in a row.
     */
    private var lastSelected = NO_POSITION
    private val snapHelper = PagerSnapHelper()
    /**
     * Main-looper handler, so every step runs on the UI thread. Its whole queue is cleared with
     * removeCallbacksAndMessages(null) on start, stop and detach.
     */
    private val autoHandler = Handler(Looper.getMainLooper())
    private var autoScrolling = false

    /**
     * One shared instance, so scrollOneStep can repost the same Runnable each frame.
     */
    private val smoothStep = Runnable { scrollOneStep() }

    init {
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle follows both user swipes and smoothScrollToPosition, so either one reports
                // the new page here.
                if (newState == SCROLL_STATE_IDLE) notifySelected()
            }
        })
    }

    /**
     * Gives the adapter position of the view the snap helper would snap to, or the first visible
     * item when there is no such view. Without a LinearLayoutManager it gives NO_POSITION.
     */
    private fun currentPosition(): Int {
        val lm = layoutManager as? LinearLayoutManager ?: return NO_POSITION
        val snapView = snapHelper.findSnapView(lm)
        return if (snapView != null) lm.getPosition(snapView) else lm.findFirstVisibleItemPosition()
    }

    private fun notifySelected() {
        val position = currentPosition()
        // NO_POSITION, from an empty list or a missing LinearLayoutManager, is never reported.
        if (position != NO_POSITION && position != lastSelected) {
            lastSelected = position
            // Listeners get the data index. With realCount 5, adapter position 12 is reported as
            // 2.
            pageChangeListener?.onPageSelected(toRealPosition(position))
        }
    }

    override fun setOnPageChangeListener(pageChangeListener: OnPageChangeListener) {
        this.pageChangeListener = pageChangeListener
    }

    override fun setCurrentItem(index: Int) {
        scrollToPosition(index)
        // Posted so the position is read after the layout pass that scrollToPosition requests.
        post { notifySelected() }
    }

    override fun startAutoScroll() {
        autoScrolling = true
        // Clears any earlier loop, so a second start never runs two loops at once.
        autoHandler.removeCallbacksAndMessages(null)
        if (smoothMode) {
            autoHandler.post(smoothStep)
        } else {
            autoHandler.postDelayed(object : Runnable {
                override fun run() {
                    if (!autoScrolling) return
                    val position = currentPosition()
                    // Moves one adapter position past the current page. The next step is posted
                    // right after the scroll starts, so steps come every pageHoldInMillis (3000 by
                    // default) whatever the scroll takes.
                    if (position != NO_POSITION) smoothScrollToPosition(position + 1)
                    autoHandler.postDelayed(this, pageHoldInMillis.toLong())
                }
            }, pageHoldInMillis.toLong())
        }
    }

    private fun scrollOneStep() {
        if (!autoScrolling) return
        // About 1 dp per step, rounded down but at least 1 px. With density 2.75 each step moves 2
        // px.
        scrollBy((resources.displayMetrics.density).toInt().coerceAtLeast(1), 0)
        notifySelected()
        // Reposted every 16 ms, roughly once a frame at 60 Hz, which gives about 60 steps a
        // second.
        autoHandler.postDelayed(smoothStep, 16)
    }

    fun stopAutoScroll() {
        autoScrolling = false
        // Clearing the queue as well means no step that was already posted runs after stop.
        autoHandler.removeCallbacksAndMessages(null)
    }

    /**
     * While realCount is 0 (not yet set), positions pass through unchanged.
     */
    override fun toRealPosition(position: Int): Int = if (realCount > 0) position % realCount else position

    override fun setPageHoldInMillis(millis: Int) {
        pageHoldInMillis = millis
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto-scroll that was running when the view was detached starts again.
        if (autoScrolling) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Only the pending steps go; autoScrolling stays set for onAttachedToWindow.
        autoHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
