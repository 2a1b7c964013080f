/*
 * Shows drive reports as two tabbed pages in a ViewPager, each backed by its own
 * DriveReportFragment. onCreate saves the slider, tab and pager views and sets up FragAdapter. It
 * then links the tabs to the pager and replaces the pager's page-change listeners with a
 * SliderLayout listener. A second SliderLayout listener follows the tab strip's scrolling. Finally
 * it turns off long-press and tooltips on every tab.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityDriveReportBinding
import com.gw.tsp.module_serve.fragment.DriveReportFragment
import com.gw.tsp.module_serve.widget.SliderLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/serve/DriveReportActivity")
class DriveReportActivity : BaseActivity<ServeActivityDriveReportBinding>(
    ServeActivityDriveReportBinding::inflate
) {
    private var sliderLayout: SliderLayout? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * fitsSystemWindows(true) pads the content below the transparent status bar, so this screen
     * needs no manual title bar margin.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sliderLayout = viewBinding.sliderLayout
        tabLayout = viewBinding.tabLayout
        viewPager = viewBinding.viewPager
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }

            // back button in the title bar
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
        // The adapter has to be set before setupWithViewPager, because TabLayout creates its tabs
        // from the adapter's page titles. Here that gives two tabs.
        viewPager?.adapter = FragAdapter(supportFragmentManager)
        tabLayout?.setupWithViewPager(viewPager)
        // This also removes the page-change listener that setupWithViewPager just added. After
        // this line, the only listener is the slider listener, which is given tabLayout.
        viewPager?.clearOnPageChangeListeners()

        // If sliderLayout is null this is null, and no page listener is attached at all.
        val onPageChangeListener: ViewPager.OnPageChangeListener? =
            sliderLayout?.let { SliderLayout.SliderOnPageChangeListener(tabLayout, it) }
        if (onPageChangeListener != null) {
            viewPager?.addOnPageChangeListener(onPageChangeListener)
        }
        tabLayout?.let { tabs ->
            val onScrollChangeListener: View.OnScrollChangeListener? =
                sliderLayout?.let { SliderLayout.SlideOnScrollChangeListener(tabs, it) }
            // When sliderLayout is null, null is passed here, which clears any scroll listener.
            tabs.setOnScrollChangeListener(onScrollChangeListener)
        }

        // After setupWithViewPager the count equals the adapter's count. With two titles, i takes
        // the values 0 and 1.
        val count = tabLayout?.tabCount
        var i = 0
        while (i < count!!) {
            val tab = tabLayout!!.getTabAt(i)
            if (tab != null) {
                // Turning off long click and clearing the tooltip stops a label popup on long
                // press. tooltipText exists only from API 26, hence the version check.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
            i++
        }
    }

    /**
     * Both fragments are created together with the adapter. getCount uses titles.size, so titles
     * and fragments must keep the same length, or getItem will index past the end.
     */
    class FragAdapter(fragmentManager: FragmentManager?) :
        FragmentPagerAdapter(fragmentManager!!) {
        /**
         * The tab labels are the single-day report and the monthly report.
         */
        private val titles = arrayOf(
            "单日报告",
            "月度报告"
        )
        /**
         * Both pages are the same fragment class created with no arguments, so nothing here makes
         * them different.
         */
        private val fragments = arrayOf(
            DriveReportFragment(),
            DriveReportFragment()
        )

        override fun getCount() = titles.size

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * TabLayout uses this title as each tab's text.
         */
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
