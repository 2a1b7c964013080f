/*
 * Shows car pictures on two tabs. onViewCreated reads the arguments that newInstance stored and
 * builds two CarPicListFragment pages with image types 1 and 2. MyPagerAdapter serves those pages
 * to a ViewPager2. TabLayoutMediator then ties the tabs to the pager, so each tab takes its title
 * from tabTitles at the same position.
 */
package com.gw.tsp.module_home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_common.utli.TabLayoutUtils
import com.gw.tsp.module_home.databinding.HomeFragmentCarPictureBinding

class CarPictureContainerFragment :
    BaseFragment<HomeFragmentCarPictureBinding>(HomeFragmentCarPictureBinding::inflate) {
    /**
     * These argument fields start at zero or an empty string and keep those values when no
     * arguments Bundle was set.
     */
    private var carType: Int = 0
    private var carSeriesId: Int = 0
    private var hasModel: Int = 0
    private var carName = ""


    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: MyPagerAdapter? = null

    /**
     * Titles are looked up by pager position, so their count and order must match fragments:
     * position 0 holds image type 1 and position 1 holds type 2.
     */
    private val tabTitles = arrayListOf("外观", "内饰")
    private var fragments: MutableList<Fragment> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 从传入的 Bundle 中提取数据
        arguments?.let {
            carType = requireArguments().getInt("carType", 0)
            carSeriesId = requireArguments().getInt("car_series_id", 0)
            hasModel = requireArguments().getInt("has_model", 0)
            carName = requireArguments().getString("carName", "")
        }
        tabLayout = viewBinding.tabLayout
        viewPager = viewBinding.viewPager
        // 设置 ViewPager 适配器
        fragments.clear()
        fragments.add(CarPicListFragment.newInstance(carType, 1, carSeriesId, hasModel,carName))
        fragments.add(CarPicListFragment.newInstance(carType, 2, carSeriesId, hasModel,carName))

        pagerAdapter = MyPagerAdapter(this, fragments)
        viewPager!!.adapter = pagerAdapter

        for (i in 0 until tabTitles.size) {
            tabLayout!!.addTab(tabLayout!!.newTab().setText(tabTitles[i]))
        }
        TabLayoutUtils.removeTabTooltips(tabLayout!!)
        // The mediator sets each tab's text from tabTitles[position]. attach must come after the
        // adapter is set, because TabLayoutMediator needs the ViewPager2 to have an adapter when
        // it is attached.
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position -> tab.text = tabTitles[position] }
            .attach()
    }


    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated; carName is stored as a
         * String and the other values as Int.
         */
        fun newInstance(
            carType: Int,
            carSeriesId: Int,
            hasModel: Int,
            carName: String
        ): CarPictureContainerFragment {
            val fragment = CarPictureContainerFragment()
            val args = Bundle().apply {
                putInt("carType", carType)
                putInt("car_series_id", carSeriesId)
                putInt("has_model", hasModel)
                putString("carName", carName)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun getPageName(): String {
        return ""
    }

    /**
     * The adapter hands back the prebuilt fragment objects from the list instead of creating new
     * ones for each position, and its item count follows the list size.
     */
    class MyPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

}
