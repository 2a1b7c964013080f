/*
 * Hosts the picture page and an optional video page for one vehicle. onCreate reads carType,
 * carName, car_series_id and has_model from the intent, sets up the title bar and tab indicator,
 * and then asks VideoAtlasViewModel whether videos exist. haveVideosObserver takes the resulting
 * HaveVideosBean and builds the parallel tabTitles and fragments lists. Those lists feed
 * MyPagerAdapter and a TabLayoutMediator that keeps the tabs and pages in step. The show*
 * overrides copy the base class's state changes onto stateLayout, and the network-error view
 * retries the same request.
 */
package com.gw.tsp.module_home.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.TabLayoutUtils
import com.gw.tsp.lib_common.widget.tab_expand.ext.createIndicator
import com.gw.tsp.lib_common.widget.tab_expand.ext.dpToPx
import com.gw.tsp.lib_common.widget.tab_expand.indicator.LinearIndicator
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.HaveVideosBean
import com.gw.tsp.module_home.databinding.HomeActivityVideoAtlasHomeBinding
import com.gw.tsp.module_home.fragment.CarPictureContainerFragment
import com.gw.tsp.module_home.fragment.CarVideoListFragment
import com.gw.tsp.module_home.viewmodel.VideoAtlasViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(
    path = "/home/VideoAtlasHomePage"
)
class VideoAtlasHomeActivity :
    BaseActivity<HomeActivityVideoAtlasHomeBinding>(HomeActivityVideoAtlasHomeBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // viewmodel数据定义
    private val viewModel: VideoAtlasViewModel by viewModels()

    private var carName = ""
    private var carType = DEFAULT_VALUE
    private var carSeriesId = DEFAULT_VALUE
    private var hasModel = DEFAULT_VALUE

    /**
     * 初始化系统栏
     */
    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white).navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 接收参数
        intent.extras?.let {
            // getInt without a default returns 0 for a missing key, the same as DEFAULT_VALUE. So
            // all three int fields start at 0 and fall back to 0.
            carType = it.getInt("carType")
            carName = it.getString("carName", "")
            carSeriesId =
                it.getInt("car_series_id", DEFAULT_VALUE)
            hasModel = it.getInt("has_model", DEFAULT_VALUE)
        }

        // 初始化ui
        viewBinding.titleBar.run {
            titleView.text = carName
        }
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        // The indicator is a LinearIndicator 26dp wide and 2dp high, converted to pixels through
        // dpToPx.
        viewBinding.tabLayout.createIndicator(LinearIndicator::class.java) {
            it.apply {
                indicatorWidth = 26.dpToPx
                indicatorHeight = 2.dpToPx
            }
        }

        // livedata 观察
        viewModel.haveVideosLiveData.observe(this, ApiResultObserver(this, 1))

        // 请求数据
        viewModel.isHaveVideos(carType)
    }

    /**
     * tabTitles and fragments are index-aligned: pager position i shows fragments[i] under
     * tabTitles[i]. Both lists must be appended together, or the mediator's title lookup goes out
     * of step with the pages.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private var pagerAdapter: MyPagerAdapter? = null

    /**
     * A null bean does nothing and leaves the state layout as it was. If haveVideos is 1, two
     * pages are built, picture first and video second. Any other value builds only the picture
     * page and hides the tab bar. For example, haveVideos 0 gives one title, one fragment and an
     * itemCount of 1.
     */
    fun haveVideosObserver(data: HaveVideosBean?) {
        data?.let {
            showContent()

            if (it.haveVideos == 1) {
                viewBinding.tabLayout.visibility = View.VISIBLE
                tabTitles.add("图片")
                tabTitles.add("视频")
                fragments.add(
                    CarPictureContainerFragment.newInstance(
                        carType,
                        carSeriesId,
                        hasModel,
                        carName
                    )
                )
                fragments.add(
                    CarVideoListFragment.newInstance(
                        carType,
                        carSeriesId,
                        hasModel,
                        carName
                    )
                )
            } else {
                viewBinding.tabLayout.visibility = View.GONE
                tabTitles.add("图片")
                fragments.add(
                    CarPictureContainerFragment.newInstance(
                        carType,
                        carSeriesId,
                        hasModel,
                        carName
                    )
                )
            }
            // The adapter must be set before the mediator attaches, because
            // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
            // adapter.
            pagerAdapter = MyPagerAdapter(this, fragments)
            viewBinding.viewPager.adapter = pagerAdapter
            for (i in tabTitles.indices) {
                viewBinding.tabLayout.addTab(
                    viewBinding.tabLayout.newTab().setText(tabTitles[i])
                )
            }
            // 隐藏 tab 的 Tooltips
            TabLayoutUtils.removeTabTooltips(viewBinding.tabLayout)
            // On attach, the mediator rebuilds the tabs from the adapter's item count. It calls
            // this lambda for each position to set the title and clear the long-press tooltip and
            // content description.
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
                tab.view.run {
                    // 尝试 API 26 + 的方式移除长按时显示的 tooltip
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tooltipText = null
                    }
                    // 避免出现长按 Tab 时显示 ContentDescription 的文本
                    contentDescription = null
                }
            }.attach()

        }

    }


    override fun showEmpty() {
        super.showEmpty()
        viewBinding.stateLayout.showEmpty()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.stateLayout.showLoading()
    }

    override fun showNetError() {
        super.showNetError()
        // A click on rl_no_network sends isHaveVideos again with the same carType.
        viewBinding.stateLayout.showNetError().setOnClickListener(R.id.rl_no_network) {
            viewModel.isHaveVideos(carType)
        }
    }

    override fun showContent() {
        super.showContent()
        viewBinding.stateLayout.showContent()
    }

    /**
     *    viewpager2的适配器
     */
    class MyPagerAdapter(
        activity: VideoAtlasHomeActivity,
        var fragments: List<Fragment>
    ) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the prebuilt instance from the list instead of creating a new fragment, so the
         * position must be below fragments.size.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
