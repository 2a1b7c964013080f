/*
 * Shows a three-page manual screen in which a ViewPager of fragments is linked both to a TabLayout
 * and to a SliderLayout2 indicator. onCreate takes the views from the binding, makes the title
 * bar's left button close the screen, then installs FragAdapter, connects the tabs to the pager,
 * and attaches SliderLayout2 listeners for page changes and tab-strip scrolling. Tab views are
 * also made non-clickable, non-long-clickable and tooltip-free.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityOwnerManualBinding
import com.gw.tsp.module_serve.fragment.OwnersManualFragment
import com.gw.tsp.module_serve.widget.SliderLayout2
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/serve/OwnersManualActivity")
class OwnersManualActivity: BaseActivity<ServeActivityOwnerManualBinding>(ServeActivityOwnerManualBinding::inflate) {
    private var sliderLayout: SliderLayout2? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Makes the status bar transparent with dark icons, keeps content out of the system-bar area,
     * and gives the navigation bar a white background with dark icons.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white)
            navigationBarDarkIcon(true)
            init()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sliderLayout = viewBinding.sl
        tabLayout = viewBinding.tabLayout
        viewPager = viewBinding.viewPager
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
            }
        })

        // 禁用 Tab 的点击
        val tabViewGroup = tabLayout!!.getChildAt(0) as LinearLayout
        for (i in 0 until tabViewGroup.childCount) {
            val tabView = tabViewGroup.getChildAt(i)
            tabView?.isClickable = false
        }

        viewPager?.adapter = FragAdapter(supportFragmentManager)
        tabLayout?.setupWithViewPager(viewPager)
        // setupWithViewPager adds its own page listener, so this clear must come after it; the
        // slider listener added next, which is given tabLayout, is then the only one reacting to
        // swipes.
        viewPager?.clearOnPageChangeListeners()
        val listener = sliderLayout?.let { SliderLayout2.SliderOnPageChangeListener(tabLayout, it) }
        if (listener != null) {
            viewPager?.addOnPageChangeListener(listener)
        }
        tabLayout?.let { tab ->
            tab.setOnScrollChangeListener(
                if (sliderLayout != null) {
                    SliderLayout2.SlideOnScrollChangeListener(tab, sliderLayout!!)
                } else {
                    null
                }
            )
        }
        // Runs after setupWithViewPager, so it sees the tabs created from the adapter's titles.
        for (i in 0 until tabLayout!!.tabCount){
            val tab: TabLayout.Tab? = tabLayout!!.getTabAt(i)
            if (tab != null) {
                tab.view.isLongClickable = false
                // View.tooltipText exists only from API 26, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }
    }
    /**
     * fm!! throws if no FragmentManager is passed in.
     */
    class FragAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        /**
         * getCount uses the size of titles, so fragments must have at least as many entries, or
         * getItem goes out of range.
         */
        val titles = arrayOf("车辆使用", "保修政策", "保养说明")
        // 每个 Fragment 对应一个 Page
        val fragments = arrayOf(
            OwnersManualFragment(),
            OwnersManualFragment(),
            OwnersManualFragment(),
        )

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Tab 标题
            return titles[position]
        }
    }
}
