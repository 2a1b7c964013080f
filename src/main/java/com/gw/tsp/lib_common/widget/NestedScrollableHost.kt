/*
 * Lets its first child scroll inside an enclosing ViewPager2 by deciding, per gesture, whether the
 * pager may intercept touches. On ACTION_DOWN it saves the start point and blocks interception. On
 * ACTION_MOVE past the touch slop, gestures across the pager's axis go back to the pager. Gestures
 * along the axis stay blocked only while the child can still scroll that way.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while(v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation:Int,delta:Float):Boolean{
        // The direction is the negated sign of delta: a finger moving right (delta 1) gives -1,
        // asking whether the child can scroll left.
        val direction = -Math.signum(delta).toInt()
        return when(orientation){
            0-> getChild()?.canScrollHorizontally(direction)?:false
            1-> getChild()?.canScrollVertically(direction)?:false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = parentViewPager ?: return super.onInterceptTouchEvent(ev)
        val orientation = parentViewPager.orientation
        // If the child cannot scroll either way on the pager's axis, the host stays out and the
        // pager handles touches normally.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return super.onInterceptTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis is halved: with a horizontal pager, dx 30 and dy 20
            // become 15 against 20, a vertical gesture, if the slop is below 20.
            val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)){
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        // Returns the superclass result, and the host steers the pager only through
        // requestDisallowInterceptTouchEvent on its parent.
        return super.onInterceptTouchEvent(ev)
    }

}
