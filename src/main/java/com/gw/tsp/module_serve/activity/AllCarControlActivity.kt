/*
 * Hosts a tabbed page: a ViewPager2 fed by AllCarControlViewPagerAdapter from a fragment list, and
 * a TabLayout with one tab per entry in titles. onCreate fills the list, attaches the adapter,
 * adds the tabs, turns off their clicks and long presses, and registers a listener that makes the
 * selected tab's text bold and the others normal through applyTabTextStyle. The tab at
 * DEFAULT_POSITION is bolded once at the end. initSystemBar makes the status bar transparent and
 * pushes the title bar down by the status bar height.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.AllCarControlViewPagerAdapter
import com.gw.tsp.module_serve.databinding.ServeActivityAllCarControlBinding
import com.gw.tsp.module_serve.fragment.AllCarControlFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/serve/AllCarControlActivity")
class AllCarControlActivity :
    BaseActivity<ServeActivityAllCarControlBinding>(ServeActivityAllCarControlBinding::inflate) {

    /**
     * Both views are assigned in onCreate and later read with !!, so nothing may read them before
     * onCreate sets them.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null

    private var adapter: AllCarControlViewPagerAdapter? = null
    /**
     * The list is filled in onCreate before the adapter is built from it.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * One tab is added per entry, two here, in list order.
     */
    private val titles = arrayListOf("车控", "智能外设")


    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        // Keep the title bar below the transparent status bar
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These fresh LayoutParams replace the title bar's existing ones outright, so only the top
        // constraint to root and this margin stay in force.
        layoutParams.topToTop = R.id.root
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        viewBinding.titleBar.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(
            object : OnTitleBarListener {
                override fun onRightClick(view: View?) {}

                override fun onTitleClick(view: View?) {

                }

                override fun onLeftClick(view: View?) {
                    finish()
                }
            })
        tabLayout = viewBinding.tabLayout
        viewPager = viewBinding.viewPager

        fragments.add(
            AllCarControlFragment.newInstance(DEFAULT_POSITION)
        )

        adapter = AllCarControlViewPagerAdapter(this, fragments)
        // The adapter is attached once, after the fragment list holds its entry.
        viewPager!!.adapter = adapter

        val tabTitles = titles
        // Tabs are built from titles alone, and selection changes on tabLayout go only to the
        // listener below, which restyles the text.
        tabTitles.forEachIndexed { index, title ->
            tabLayout!!.addTab(tabLayout!!.newTab().setText(title))
        }

        // Tabs react neither to taps nor to long presses
        val tabs = tabLayout!!
        // The loop runs after all tabs are added, so tabCount covers every title.
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)
            if (tab != null) {
                tab.view.isClickable = false
                tab.view.isLongClickable = false
                // tooltipText exists only from API 26 (O). Clearing it keeps a tooltip from
                // appearing on long press.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The elvis return skips tabs without text, since text.toString() in
                // applyTabTextStyle would turn null into the literal string "null".
                tab.text ?: return
                applyTabTextStyle(
                    tab = tab,
                    isSelected = true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.text ?: return
                applyTabTextStyle(
                    tab = tab,
                    isSelected = false
                )
            }

            // A reselected tab is already bold, so nothing needs restyling.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The first added tab is selected before the listener exists, so its bold style is applied
        // directly. A null from getTabAt is absorbed by tab?.run.
        applyTabTextStyle(
            tab = tabLayout!!.getTabAt(DEFAULT_POSITION),
            isSelected = true
        )
    }

    // Bold title for the selected tab, normal for the others
    private fun applyTabTextStyle(
        tab: TabLayout.Tab?,
        isSelected: Boolean
    ) {
        tab?.run {
            // Trimming makes the span cover the whole visible text; for a two-character title it
            // runs from 0 to 2. SPAN_INCLUSIVE_EXCLUSIVE extends the style to text inserted at the
            // start but not at the end.
            val targetText = text.toString().trim()
            val spannable = SpannableString(targetText)
            val span = if (isSelected) {
                StyleSpan(Typeface.BOLD)
            } else {
                StyleSpan(Typeface.NORMAL)
            }
            spannable.setSpan(span, 0, targetText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The new SpannableString built from plain text replaces the old one, so the earlier
            // style span does not carry over.
            setText(spannable)
        }
    }

    companion object {
        /**
         * Zero serves both as the fragment's argument and as the tab bolded at startup.
         */
        const val DEFAULT_POSITION = 0
    }
}
