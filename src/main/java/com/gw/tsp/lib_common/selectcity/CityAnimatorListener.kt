/*
 * One animator update listener serves two animations, picked by kind: 0 widens a CityPicker's
 * indicatorView, and any other value spins a CircularRingLoadingAnim.
 */
package com.gw.tsp.lib_common.selectcity

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.gw.tsp.lib_common.widget.CircularRingLoadingAnim

/**
 * 定义一个类CityAnimatorListener，它实现了ValueAnimator.AnimatorUpdateListener接口
 */
class CityAnimatorListener(private val owner: Any,private val extra: Any,private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 根据kind参数的不同，执行不同的逻辑
        when (kind) {
            0 -> {
                val picker = owner as CityPicker
                val params = extra as ViewGroup.LayoutParams
                // Needs an Int animator; reassigning layoutParams on the next line applies the new
                // width.
                params.width = animation.animatedValue as Int
                picker.indicatorView.layoutParams = params
            }
            else -> {
                val valueAnimator = owner as ValueAnimator
                val view = extra as CircularRingLoadingAnim
                // Reads owner, an animator with a Float fraction, so a fraction of 0.25 gives an
                // angle of 90.
                view.angle = valueAnimator.animatedValue as Float * 360
                view.invalidate()
            }
        }
    }

}
