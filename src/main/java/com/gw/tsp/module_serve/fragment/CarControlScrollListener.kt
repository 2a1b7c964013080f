/*
 * Keeps the seek bar under the button strip in step with its horizontal scroll. Progress is the
 * scroll offset as a percentage of the width taken up by buttons beyond the first four.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.gw.tsp.module_serve.databinding.CarControlFragmentBinding
import com.luck.picture.lib.utils.DensityUtil

class CarControlScrollListener(
    val binding: CarControlFragmentBinding,
    val fragment: CarControlFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        binding.apply {
            fragment.apply {
                //滑动条跟随滚动
                try {

                    // Each button counts as 98dp. For example, with visibleButtonCount 6 and
                    // dip2px(98) = 294, the range is 2 × 294 = 588, so scrollX 294 gives 29400 /
                    // 588 = 50. With 4 or fewer buttons the divisor is zero or negative, and a
                    // zero divisor throws ArithmeticException, which is caught and ignored.
                    seekBar.progress = (scrollX * 100) / ((visibleButtonCount - 4) *
                            DensityUtil.dip2px(activity, 98f))
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }
}
