/*
 * Converts dp values to pixels and gives a TabLayout a sized line indicator. createIndicator
 * creates the indicator by reflection and links it to this TabLayout. It lets the caller size it,
 * then installs a one-layer LayerDrawable of that size as the selected-tab indicator. For linear
 * or custom indicators it also adds a listener that resizes the layer on selection.
 */
package com.gw.tsp.lib_common.widget.tab_expand.ext

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_common.widget.tab_expand.indicator.BaseIndicator
import com.gw.tsp.lib_common.widget.tab_expand.indicator.CustomIndicator
import com.gw.tsp.lib_common.widget.tab_expand.indicator.CustomTabSelectedListener
import com.gw.tsp.lib_common.widget.tab_expand.indicator.LinearIndicator
import com.gw.tsp.lib_common.widget.tab_expand.indicator.LinearTabSelectedListener

/** dp 转 px（按系统屏幕密度，四舍五入） */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp 转 px */
fun Int.dp(): Int = dpToPx

/**
 * 给 TabLayout 装上 clazz 类型的指示器：block 里设置尺寸，随后选中指示器换成一层同尺寸的线条
 * （LayerDrawable，选中时由 tab 的 OnTabSelectedListener 调整宽度）。
 */
fun <T : BaseIndicator> TabLayout.createIndicator(clazz: Class<T>, block: (T) -> Unit): T {
    // clazz needs a public no-argument constructor, or the reflective call throws.
    val indicator = clazz.newInstance()
    indicator.tabLayout = this
    indicator.context = context
    // The sizes set in block are read once below, so later changes to the indicator do not resize
    // the layer.
    block(indicator)
    val line = GradientDrawable().apply {
        // Half the height rounds the ends fully, e.g. height 6 gives radius 3.
        cornerRadius = indicator.indicatorHeight / 2f
    }
    val layer = LayerDrawable(arrayOf(line)).apply {
        setLayerWidth(0, indicator.indicatorWidth)
        setLayerHeight(0, indicator.indicatorHeight)
        setLayerGravity(0, Gravity.CENTER)
    }
    setSelectedTabIndicator(layer)
    setSelectedTabIndicatorHeight(indicator.indicatorHeight)
    // Other indicator types get no listener, so their layer keeps indicatorWidth.
    when (indicator) {
        is LinearIndicator -> addOnTabSelectedListener(LinearTabSelectedListener(indicator))
        is CustomIndicator -> addOnTabSelectedListener(CustomTabSelectedListener(indicator))
    }
    return indicator
}
