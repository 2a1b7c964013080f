package com.gw.tsp.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.gw.testapp.listener.CustomBottomTabEntity
import com.gw.testapp.listener.OnTabSelectListener

/**
 * 底部导航：每个 tab 是一个 Lottie 动画图标加标题，选中的 tab 播放动画并高亮标题。
 * 点击由 ViewClickHandler(kind 0) 处理，tab 的 View.tag 是它的下标。
 */
class BottomTabWithLottieNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onTabSelectListener: OnTabSelectListener? = null
        private set

    var currentTabIndex = 0
        private set

    /** The selected tab; setting it switches the tab without telling the listener. */
    var currentTab: Int
        get() = currentTabIndex
        @JvmName("updateCurrentTab") set(value) = setCurrentTab(value)

    var selectedTextColor = Color.parseColor("#0A7AFF")
    var normalTextColor = Color.parseColor("#666666")

    private val icons = ArrayList<LottieAnimationView>()
    private val titles = ArrayList<TextView>()

    init {
        orientation = HORIZONTAL
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        onTabSelectListener = listener
    }

    /** One tab an entity, with its title and Lottie icon. */
    fun setTabItems(items: List<CustomBottomTabEntity>) {
        setTabs(items.map { it.getTabTitle().orEmpty() }, items.map { it.getTabIcon() })
    }

    /**
     * 设置 tab：标题与 raw 目录下的 Lottie 动画按下标一一对应
     */
    fun setTabs(tabTitles: List<String>, animationRes: List<Int>) {
        removeAllViews()
        icons.clear()
        titles.clear()
        val iconSize = (28 * resources.displayMetrics.density).toInt()
        for (i in tabTitles.indices) {
            val item = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                tag = i
                setOnClickListener(ViewClickHandler(this@BottomTabWithLottieNavigation, 0))
            }
            val icon = LottieAnimationView(context)
            animationRes.getOrNull(i)?.let { icon.setAnimation(it) }
            val title = TextView(context).apply {
                text = tabTitles[i]
                textSize = 11f
            }
            item.addView(icon, LayoutParams(iconSize, iconSize))
            item.addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            icons.add(icon)
            titles.add(title)
        }
        setCurrentTab(currentTabIndex.coerceIn(0, (tabTitles.size - 1).coerceAtLeast(0)))
    }

    /** The selected tab is kept when the screen is made again (a turn of the device), as the shown tab is. */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putInt("currentTab", currentTabIndex)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
        setCurrentTab(bundle.getInt("currentTab"))
    }

    /**
     * 切换选中的 tab（不回调监听）
     */
    fun setCurrentTab(index: Int) {
        currentTabIndex = index
        for (i in icons.indices) {
            val selected = i == index
            titles[i].setTextColor(if (selected) selectedTextColor else normalTextColor)
            if (selected) {
                icons[i].playAnimation()
            } else {
                icons[i].cancelAnimation()
                icons[i].progress = 0f
            }
        }
    }
}
