/*
 * Draws a drawable sized to one tab and shifts its own content with scrollTo so the drawable
 * tracks a TabLayout's selection. The TabLayout arrives through setupWithTabLayout, which the
 * page-change listener's constructor calls. Each onDraw reads the tab strip, records how many tabs
 * it has and paints the drawable over the first slot. During paging, SliderOnPageChangeListener
 * passes position and offset to scrollToTabOffset, and SlideOnScrollChangeListener mirrors the
 * TabLayout's horizontal scroll. Each keeps the layout in a SoftReference and skips work once it
 * has been cleared.
 */
package com.gw.tsp.module_serve.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.module_serve.R
import java.lang.ref.SoftReference
import kotlin.math.roundToInt

class SliderLayout2 @JvmOverloads @SuppressLint("UseCompatLoadingForDrawables") constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    //用户自定义属性
    private var sliderImage: Drawable? = null

    var tabCount = 0
    @SuppressLint("StaticFieldLeak")
    private var tabLayout: TabLayout? = null

    init {
        // Clearing this flag lets onDraw run on a LinearLayout, which is the only place the
        // drawable is painted.
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SliderLayout)
        sliderImage = a.getDrawable(R.styleable.SliderLayout_slider_pic)
        if (sliderImage == null) {
            sliderImage = context.resources.getDrawable(R.drawable.serve_tab_item_bg2)
        }
        a.recycle()
    }

    companion object {
        fun scrollToTabOffset(layout: SliderLayout2, position: Int, positionOffset: Float) {
            // 只滑动到范围内的tab
            val roundPosition: Int = (position + positionOffset).roundToInt()
            if (roundPosition in 0 until layout.tabCount) {
                val tabLayout = layout.tabLayout
                val tabStrip = tabLayout?.let { layout.getTabStrip() }
                val scrollOffset: Int = if (null != tabLayout && null != tabStrip) {
                    val view = tabStrip.getChildAt(position)
                    val nextView = if (position + 1 < tabStrip.childCount) tabStrip.getChildAt(position + 1) else null
                    val viewWidth = view?.width ?: 0
                    val nextWidth = nextView?.width ?: 0
                    val extraOffset = view?.left ?: 0
                    // Scrolling by a negative amount shifts content right. With 80 px tabs,
                    // position 2 and offset 0.25, the offset is -(160 + 160*0.25*0.5) = -180.
                    var offset = -(extraOffset + ((viewWidth + nextWidth) * positionOffset * 0.5f).toInt())
                    // 可滚动模式下需加上TabLayout自身的滚动距离
                    if (tabLayout.tabMode == TabLayout.MODE_SCROLLABLE) {
                        // In scrollable mode, the TabLayout's scroll distance is added back so the
                        // slider keeps pace with the tabs on screen.
                        offset += tabLayout.scrollX
                    }
                    offset
                } else 0
                layout.scrollTo(scrollOffset, 0)
            }
        }
    }


    /**
     * Constructing this listener attaches the TabLayout, and it keeps TabLayout's own page
     * handling.
     */
    class SliderOnPageChangeListener internal constructor(tabLayout: TabLayout?, layout: SliderLayout2) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        val layoutRef: SoftReference<SliderLayout2> = SoftReference(layout)

        init {
            layout.setupWithTabLayout(tabLayout)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val layout = layoutRef.get()
            if (null != layout) {
                scrollToTabOffset(layout, position, positionOffset)
            }
        }

    }

    /**
     * The scroll-change callback interface is available only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    class SlideOnScrollChangeListener internal constructor(tabLayout: TabLayout, sliderLayout: SliderLayout2) : View.OnScrollChangeListener {
        private val tabLayout: TabLayout
        private val tabStrip: LinearLayout
        private val layoutRef: SoftReference<SliderLayout2>

        init {
            this.tabLayout = tabLayout
            // The strip is fixed at construction, and casting a non-LinearLayout first child
            // throws ClassCastException.
            tabStrip = tabLayout.getChildAt(0) as LinearLayout
            layoutRef = SoftReference(sliderLayout)
        }

        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val layout = layoutRef.get()
            val tabPosition: Int = tabLayout.selectedTabPosition
            if (null != layout) {
                val tagSelectedView: View = tabStrip.getChildAt(tabPosition)
                // All tabs are treated as the selected tab's width: scrollX 30, tab 1 and width 80
                // give scrollTo(-50).
                layout.scrollTo(scrollX - tabPosition * tagSelectedView.width, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slideLayout: LinearLayout = getTabStrip() ?: return
        // This count is updated on every draw and limits what scrollToTabOffset will move to.
        tabCount = slideLayout.childCount
        if (tabCount > 0) {
            val tabCommonLayout = slideLayout.getChildAt(0)
            val tabWidth = tabCommonLayout.measuredWidth
            // The drawable fills the first tab slot edge to edge, from 0 to tabWidth and the full
            // height.
            sliderImage?.setBounds((tabWidth * 0 + 0), 0, (tabWidth + tabWidth * 0 - 0), height - 0)
            sliderImage?.draw(canvas)
        }
    }

    fun setSliderImage(sliderImage: Drawable?) {
        this.sliderImage = sliderImage
        invalidate()
    }

    fun setupWithTabLayout(tabLayout: TabLayout?) {
        this.tabLayout = tabLayout
    }

    private fun getTabStrip(): LinearLayout? {
        // Null is returned until a TabLayout is attached.
        return if (null == tabLayout) null else tabLayout!!.getChildAt(0) as LinearLayout
    }
}
