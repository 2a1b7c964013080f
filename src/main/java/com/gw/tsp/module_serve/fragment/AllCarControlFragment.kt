/*
 * Builds a page with a strip of seven fixed tab titles and a horizontal list fed the same titles.
 * The tabs cannot be tapped, so the selection only moves from code. The default index is selected
 * once, and its tab gets a bold orange custom text view. The strip is then scrolled, and the
 * adapter receives the same index as its selectedPosition. tabTitles is the single source for both
 * widgets, so tab positions and list positions line up.
 */
package com.gw.tsp.module_serve.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.CarControlAdapter
import com.gw.tsp.module_serve.databinding.ServeFragmentAllCarControlBinding
import com.gw.tsp.module_serve.widget.CarControlItemDecoration

class AllCarControlFragment :
    BaseFragment<ServeFragmentAllCarControlBinding>(ServeFragmentAllCarControlBinding::inflate) {
    companion object {
        /** The type is passed under the "type" argument that onViewCreated reads. */
        @JvmStatic
        fun newInstance(type: Int): AllCarControlFragment {
            val fragment = AllCarControlFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated. The !! calls below depend on that assignment having happened
     * first.
     */
    var tabLayout: TabLayout? = null
    var adapter: CarControlAdapter? = null

    /**
     * Shared by the tab strip and the adapter list, so index 4 is the fifth title in both.
     */
    val tabTitles = arrayListOf("监控", "车窗", "空调", "舱门", "灯光", "充电", "设置")

    /**
     * Must stay below the size of tabTitles (7). Past that, getTabAt returns null and no tab is
     * selected.
     */
    val defaultTabIndex = 4

    override fun getPageName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            requireArguments().getInt("type")
        }

        viewBinding.tvCarNumber.getPaint().setFakeBoldText(true)
        tabLayout = viewBinding.tabLayout
        tabTitles.forEach {
            // Each tab is added with setSelected false, so nothing is selected until the default
            // select below, which fires the listener.
            tabLayout!!.addTab(tabLayout!!.newTab().setText(it), false)
        }
        // The tab views are made non-clickable and their tooltips are cleared. tooltipText only
        // exists from API 26, so the clearing is guarded by the version check.
        for (i in 0 until tabLayout!!.tabCount) {
            tabLayout?.getTabAt(i)?.apply {
                this.view.isClickable = false
                this.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.view.tooltipText = null
                }
            }
        }

        // Registered before the default select, so that first selection already gets the custom
        // view. onTabUnselected does nothing, so a tab keeps the orange view once it has been
        // selected.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView = TextView(activity)
                // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the text
                // size ends up as 20sp.
                tabTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20f, resources.displayMetrics)
                )
                tabTextView.setTextColor(resources.getColor(R.color.color_FF4400))
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                tabTextView.text = tab!!.text
                tabTextView.gravity = Gravity.CENTER
                tab.setCustomView(tabTextView)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        tabLayout?.getTabAt(defaultTabIndex)?.select()
        tabLayout?.setScrollPosition(defaultTabIndex, 0f, true)
        // Posted so it runs after layout. It sets the strip's scroll to half the screen width, for
        // example 540 on a 1080-pixel screen. That replaces the scroll position set just above.
        tabLayout?.post {
            tabLayout?.scrollX = resources.displayMetrics.widthPixels / 2
        }

        adapter = CarControlAdapter()
        val digest = LinearLayoutManager(activity)
        digest.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.recyclerView.layoutManager = digest
        viewBinding.recyclerView.addItemDecoration(CarControlItemDecoration(ScreenUtil.dip2px(24f)))
        viewBinding.recyclerView.adapter = adapter
        adapter?.apply {
            // The identity check keeps items from being cleared when it is the same list object as
            // tabTitles. In that case clear would empty both, and addAll would then copy nothing.
            if (tabTitles !== items) {
                items.clear()
                items.addAll(tabTitles)
            }
            notifyDataSetChanged()
        }
        // Gives the adapter the same index as the selected tab. The second notify redraws the list
        // with that selection.
        adapter?.apply {
            selectedPosition = defaultTabIndex
            notifyDataSetChanged()
        }
    }
}
