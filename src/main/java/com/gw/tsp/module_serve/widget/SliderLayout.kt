/*
 * Paints a slider drawable one tab wide and moves it under a TabLayout's tabs by scrolling its own
 * content. setupWithTabLayout, called from the page listener's constructor, attaches the
 * TabLayout. onDraw then reads the tab strip, stores the tab count and paints the drawable over
 * the first tab slot. SliderOnPageChangeListener feeds page position and offset to
 * scrollToTabOffset, while SlideOnScrollChangeListener follows the TabLayout's own scrolling. Both
 * hold the layout through a SoftReference and do nothing once it is cleared.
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

class SliderLayout @JvmOverloads @SuppressLint("UseCompatLoadingForDrawables") constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    //用户自定义属性
    private var sliderImage: Drawable? = null

    var tabCount = 0
    @SuppressLint("StaticFieldLeak")
    private var tabLayout: TabLayout? = null

    init {
        // LinearLayout skips onDraw unless this flag is cleared, and the slider is painted only in
        // onDraw.
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SliderLayout)
        sliderImage = a.getDrawable(R.styleable.SliderLayout_slider_pic)
        if (sliderImage == null) {
            sliderImage = context.resources.getDrawable(R.drawable.serve_tab_item_bg)
        }
        a.recycle()
    }

    companion object {
        fun scrollToTabOffset(layout: SliderLayout, position: Int, positionOffset: Float) {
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
                    // A negative scroll moves the content right. With 100 px tabs, position 1 and
                    // offset 0.5, the offset is -(100 + 200*0.5*0.5) = -150, halfway between the
                    // second and third tabs.
                    var offset = -(extraOffset + ((viewWidth + nextWidth) * positionOffset * 0.5f).toInt())
                    // 可滚动模式下需加上TabLayout自身的滚动距离
                    if (tabLayout.tabMode == TabLayout.MODE_SCROLLABLE) {
                        // Adding the TabLayout's scroll shifts the slider back by the distance the
                        // tabs themselves have scrolled.
                        offset += tabLayout.scrollX
                    }
                    offset
                } else 0
                layout.scrollTo(scrollOffset, 0)
            }
        }
    }


    /**
     * This keeps TabLayout's page-change behaviour, and constructing it attaches the TabLayout to
     * the layout.
     */
    class SliderOnPageChangeListener internal constructor(tabLayout: TabLayout?, layout: SliderLayout) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        val layoutRef: SoftReference<SliderLayout> = SoftReference(layout)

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
     * View.OnScrollChangeListener exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    class SlideOnScrollChangeListener internal constructor(tabLayout: TabLayout, sliderLayout: SliderLayout) : View.OnScrollChangeListener {
        private val tabLayout: TabLayout
        private val tabStrip: LinearLayout
        private val layoutRef: SoftReference<SliderLayout>

        init {
            this.tabLayout = tabLayout
            // The tab strip is read once here, and a non-LinearLayout first child throws
            // ClassCastException.
            tabStrip = tabLayout.getChildAt(0) as LinearLayout
            layoutRef = SoftReference(sliderLayout)
        }

        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val layout = layoutRef.get()
            val tabPosition: Int = tabLayout.selectedTabPosition
            if (null != layout) {
                val tagSelectedView: View = tabStrip.getChildAt(tabPosition)
                // Every tab is assumed to be as wide as the selected one: scrollX 50, tab 2 and
                // width 100 scroll to -150.
                layout.scrollTo(scrollX - tabPosition * tagSelectedView.width, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slideLayout: LinearLayout = getTabStrip() ?: return
        // Refreshed on each draw, this count bounds the positions scrollToTabOffset accepts.
        tabCount = slideLayout.childCount
        if (tabCount > 0) {
            val tabCommonLayout = slideLayout.getChildAt(0)
            val tabWidth = tabCommonLayout.measuredWidth
            // The bounds are inset 5 px on each side, so a 100 px tab gives 5..95. Scrolling moves
            // the drawable to other tabs.
            sliderImage?.setBounds((tabWidth * 0 + 5), 5, (tabWidth + tabWidth * 0 - 5), height - 5)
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
        // Returns null until a TabLayout is attached.
        return if (null == tabLayout) null else tabLayout!!.getChildAt(0) as LinearLayout
    }
}
