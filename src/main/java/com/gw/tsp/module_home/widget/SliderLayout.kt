/*
 * Draws a drawable as a tab indicator behind a TabLayout and moves it by scrolling this layout's
 * content, because onDraw paints it only at the first tab's size. The TabLayout is linked through
 * setupWithTabLayout, which SliderOnPageChangeListener calls when it is created. onDraw copies the
 * tab strip's child count into tabCount, and syncIndicatorScroll checks against it, so page
 * scrolls move nothing until a draw has run. SliderOnPageChangeListener follows pager scrolling
 * and SlideOnScrollChangeListener follows scrolling of the tab bar; both reach the layout through
 * a SoftReference and skip the move once it is cleared.
 */
package com.gw.tsp.module_home.widget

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
import com.gw.tsp.module_home.R
import java.lang.ref.SoftReference
import kotlin.math.roundToInt

class SliderLayout @JvmOverloads @SuppressLint("UseCompatLoadingForDrawables") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    private var sliderImage: Drawable? = null

    @SuppressLint("StaticFieldLeak")
    private var tabLayout: TabLayout? = null
    private var tabCount = 0
    fun setSliderImage(sliderImage: Drawable?) {
        this.sliderImage = sliderImage
        invalidate()
    }

    fun setupWithTabLayout(tabLayout: TabLayout?) {
        this.tabLayout = tabLayout
    }

    /**
     * Takes the TabLayout's first child as the tab strip; it is null until setupWithTabLayout
     * receives a non-null TabLayout.
     */
    private val tabStrip: LinearLayout?
        get() = if (tabLayout == null) null else tabLayout!!.getChildAt(0) as LinearLayout

    class SliderOnPageChangeListener(tabLayout: TabLayout?, sliderLayout: SliderLayout) :
        TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        val layoutRef: SoftReference<SliderLayout>

        init {
            layoutRef = SoftReference<SliderLayout>(sliderLayout)
            // Creating this listener is enough to link the TabLayout to the slider.
            sliderLayout.setupWithTabLayout(tabLayout)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val sliderLayout = layoutRef.get()
            if (sliderLayout != null) {
                syncIndicatorScroll(sliderLayout, position, positionOffset)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    class SlideOnScrollChangeListener(tabLayout: TabLayout, sliderLayout: SliderLayout) :
        View.OnScrollChangeListener {
        private val layoutRef: SoftReference<SliderLayout>
        private val tabLayout: TabLayout
        private val tabStrip: LinearLayout

        init {
            layoutRef = SoftReference<SliderLayout>(sliderLayout)
            this.tabLayout = tabLayout
            tabStrip = tabLayout.getChildAt(0) as LinearLayout
        }

        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val sliderLayout = layoutRef.get()
            val selectedItemPosition = tabLayout.selectedTabPosition
            if (sliderLayout != null) {
                // As a worked example, with tab 2 selected and 100 px wide, a tab bar scrolled to
                // 250 moves this layout to 250 - 2 * 100 = 50.
                sliderLayout.scrollTo(scrollX - selectedItemPosition * tabStrip.getChildAt(selectedItemPosition).width,
                    0)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tabStrip = tabStrip
        if (tabStrip == null) {
            return
        } else {
            tabCount = tabStrip.childCount
        }
        if (tabCount > 0) {
            val tabWidth = tabStrip.getChildAt(0).measuredWidth
            // The drawable covers the first tab's measured width and this layout's height, inset
            // 12 px on every side; its horizontal position comes from scrollTo, not from these
            // bounds.
            sliderImage?.setBounds(12, 12, tabWidth - 12, height - 12)
            sliderImage?.draw(canvas)
        }
    }

    init {
        // LinearLayout skips onDraw by default, so without this call the slider would never be
        // painted.
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SliderLayout)
        sliderImage = typedArray.getDrawable(R.styleable.SliderLayout_slider_pic)
        // Falls back to the module's tab background when the slider_pic attribute is absent.
        if (sliderImage == null) {
            sliderImage = context.resources.getDrawable(R.drawable.home_tab_item_bg)
        }
        typedArray.recycle()
    }

    companion object {
        fun syncIndicatorScroll(sliderLayout: SliderLayout, position: Int, positionOffset: Float) {
            // Rounds to the nearest page, so position 1 with offset 0.6 gives 2. A result outside
            // 0 until tabCount stops the move, and tabCount stays 0 until the first draw.
            val off = (position + positionOffset).roundToInt()
            if (off < 0 || off >= sliderLayout.tabCount) {
                return
            }
            val tabLayout = sliderLayout.tabLayout
            var scrollTo = 0
            val tabStrip =
                if (tabLayout == null) null else sliderLayout.tabStrip
            if (tabLayout != null && tabStrip != null) {
                val selLeftChild = tabStrip.getChildAt(position)
                val rightChild =
                    if (position + 1 < tabStrip.childCount) tabStrip.getChildAt(position + 1) else null
                val selLeftWidth = if (selLeftChild == null) 0 else selLeftChild.width
                val rightWidth = if (rightChild == null) 0 else rightChild.width
                // Half the combined width of the current and next tab, scaled by the offset: tabs
                // 100 and 140 px wide at offset 0.5 give 240 * 0.5 * 0.5 = 60.
                val scrollOffset =
                    ((selLeftWidth + rightWidth) * positionOffset * 0.5f).toInt()
                // The value is negated because a negative scroll shifts content right: a tab at
                // left 200 with an offset of 60 gives -260, which moves the drawable 260 px right.
                scrollTo = -(if (selLeftChild == null) 0 else selLeftChild.left) - scrollOffset
                if (tabLayout.tabMode == TabLayout.MODE_SCROLLABLE) {
                    // In scrollable mode the tab bar's own scroll is added back, so the slider
                    // stays under tabs that have scrolled partly out of view.
                    scrollTo += tabLayout.scrollX
                }
            }
            // Without a TabLayout or tab strip, the slider returns to offset 0.
            sliderLayout.scrollTo(scrollTo, 0)
        }
    }
}
