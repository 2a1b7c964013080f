/*
 * Screen at router path /home/AboutCZActivity that shows a looping image banner above a two-tab
 * pager of fragments. onCreate makes the title bar's left button finish the screen and fills the
 * banner from BannerDataBean.testData3 through SimpleAdapter. It then links TabLayout,
 * AutoHeightViewPager and SliderLayout, so page changes and tab scrolling drive the slider.
 * FragAdapter gives each page fragment the pager and its index. On page selection the pager's
 * height is set to its pageHeight, and the banner loop runs only between onResume and onPause.
 */
package com.gw.tsp.module_home.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.BannerDataBean
import com.gw.tsp.module_home.databinding.HomeActivityAboutCzBinding
import com.gw.tsp.module_home.fragment.DutyCZFragment
import com.gw.tsp.module_home.fragment.IntroduceCZFragment
import com.gw.tsp.module_home.viewmodel.AboutCZViewModel
import com.gw.tsp.module_home.widget.AutoHeightViewPager
import com.gw.tsp.module_home.widget.SliderLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

@Route(path = "/home/AboutCZActivity")
class AboutCZActivity :
    BaseActivity<HomeActivityAboutCzBinding>(HomeActivityAboutCzBinding::inflate) {
    private val viewModel: AboutCZViewModel by viewModels()
    /**
     * These are set from the binding in onCreate, and the code after that uses !! on tabLayout and
     * viewPager, so it must not run before these are assigned.
     */
    var sliderLayout: SliderLayout? = null
    var tabLayout: TabLayout? = null
    var viewPager: AutoHeightViewPager? = null
    /**
     * ImmersionBar applies the settings only when init is called, so init has to stay last in the
     * block.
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

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                finish()
            }
        })
        // Indicator sizes are given in dp and converted to pixels, and the slider gets two widths,
        // 4dp and 14dp. create runs last, after the adapter and the indicator are set up.
        viewBinding.bannerView.apply {
            setAdapter(SimpleAdapter())
            setIndicatorSliderGap(ScreenUtil.dip2px(4f))
            setIndicatorHeight(ScreenUtil.dip2px(4f))
            setIndicatorSliderWidth(ScreenUtil.dip2px(4f), ScreenUtil.dip2px(14f))
            create(BannerDataBean.testData3)
        }
        //tab初始化
        sliderLayout = viewBinding.sl
        tabLayout = viewBinding.tabLayout
        viewPager = viewBinding.viewPager
        // The same pager instance goes to the adapter, which hands it to both page fragments.
        viewPager?.adapter = FragAdapter(supportFragmentManager, viewPager!!)
        // setupWithViewPager makes one tab per adapter page from getPageTitle, so there are two
        // tabs here.
        tabLayout?.setupWithViewPager(viewPager)

        // This also removes the page listener that setupWithViewPager has just registered on the
        // pager; the slider listener added next is given the TabLayout.
        viewPager?.clearOnPageChangeListeners()
        sliderLayout?.let { slider ->
            val listener = SliderLayout.SliderOnPageChangeListener(
                tabLayout, slider
            )
            viewPager?.addOnPageChangeListener(listener)
        }
        // If sliderLayout is null, setOnScrollChangeListener receives null and no scroll listener
        // is set.
        tabLayout?.let { tab ->
            tab.setOnScrollChangeListener(
                sliderLayout?.let { slider ->
                    SliderLayout.SlideOnScrollChangeListener(
                        tab, slider
                    )
                }
            )
        }
        // This must run after setupWithViewPager, which creates the tabs; with two titles the loop
        // visits indices 0 and 1.
        for (i in 0 until tabLayout!!.tabCount) {
            val tabAt = tabLayout!!.getTabAt(i)
            //关闭tab长按效果
            tabAt?.view?.isLongClickable = false
            //8.0开始tab长按提示设置为null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tabAt?.view?.tooltipText = null
            }
        }

        // This listener is added after the clear above, so it stays registered next to the slider
        // listener.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewPager?.apply {
                    // The selected index is stored on the pager before pageHeight is read.
                    pageIndex = position
                    // The height is changed only when childViews has an entry for the page; for
                    // example, with one registered child view, selecting position 1 leaves the
                    // layout unchanged.
                    if (childViews.size > position) {
                        // The cast requires the pager's params to be LinearLayout.LayoutParams,
                        // and other params types throw. When the pager has no params, new
                        // MATCH_PARENT-wide params with pageHeight are built.
                        val layoutParams =
                            viewPager?.layoutParams as LinearLayout.LayoutParams?
                        if (layoutParams == null) {
                            viewPager?.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, pageHeight
                            )
                        } else {
                            layoutParams.height = pageHeight
                            // The params are assigned again because setting layoutParams requests
                            // a new layout, which applies the new height.
                            viewPager?.layoutParams = layoutParams
                        }
                    }
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.bannerView.stopLoop()
    }

    override fun onPause() {
        viewBinding.bannerView.stopLoop()
        super.onPause()
    }

    /**
     * startLoop pairs with stopLoop in onPause, so the banner scrolls only while the screen is
     * resumed; onDestroy stops it again.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.bannerView.startLoop()
    }

    /**
     * Sets each banner page's image resource on banner_image from home_item_bannerview. A null
     * imageRes leaves the view untouched, and a null data item throws at the !!.
     */
    class SimpleAdapter : BaseBannerAdapter<BannerDataBean>() {
        override fun bindData(
            holder: BaseViewHolder<BannerDataBean?>,
            data: BannerDataBean?,
            position: Int,
            pageSize: Int
        ) {
            val drawableRes = data!!.imageRes
            if (drawableRes != null) {
                (holder.findViewById<View>(R.id.banner_image) as? ImageView)?.setImageResource(
                    drawableRes
                )
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.home_item_bannerview
        }
    }

    /**
     * A null fragmentManager throws in the constructor. The page count and titles come from
     * titles, and getItem indexes fragments by the same positions, so both arrays must have the
     * same length.
     */
    class FragAdapter(fragmentManager: FragmentManager?, autoHeightViewPager: AutoHeightViewPager) :
        FragmentPagerAdapter(fragmentManager!!) {
        private val titles = arrayOf(
            "关于远帆", "品牌理念"
        )

        private val fragments: Array<BaseFragment<out ViewBinding>>

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        /**
         * Each fragment gets the shared pager, a pageIndex equal to its position in fragments, and
         * an empty arguments Bundle. getItem then returns these same instances every time.
         */
        init {
            val introduceCZFragment = IntroduceCZFragment.newInstance()
            introduceCZFragment.viewPager = autoHeightViewPager
            introduceCZFragment.pageIndex = 0
            introduceCZFragment.arguments = Bundle()
            val dutyCZFragment = DutyCZFragment.newInstance()
            dutyCZFragment.viewPager = autoHeightViewPager
            dutyCZFragment.pageIndex = 1
            dutyCZFragment.arguments = Bundle()
            fragments = arrayOf(
                introduceCZFragment, dutyCZFragment
            )
        }
    }
}
