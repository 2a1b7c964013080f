/*
 * Drives the home screen: it sizes the content area from the screen, shows or hides views by the
 * stored login flag, and asks HomeViewModel for the home page from the network or from a cached
 * JSON copy. handleApiResult is a companion function that takes the fragment and an ApiResult. On
 * success it stores the page components and tab items, caches the page, and calls showUiData.
 * showUiData reads the components by fixed position to fill texts, images, a three-entry grid and
 * a ViewPager2 of CarShowFragment pages linked to the tabs. Only on the first launch, as recorded
 * by a stored flag, it may show an upgrade or install dialog and register a receiver that finishes
 * the activity.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.module_home.activity.ApiResultObserver
import com.gw.tsp.lib_network.state.ApiResult
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.azhon.appupdate.util.LogUtil
import com.azhon.appupdate.util.UpgradeStrategyUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel
import com.gw.tsp.lib_common.bean.ItemBean
import com.gw.tsp.lib_common.bean.PageComponentBean
import com.gw.tsp.lib_common.bean.PageDataBean
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.lib_common.utli.TabLayoutUtils
import com.gw.tsp.lib_common.view.menulayout.PageMenuLayout
import com.gw.tsp.lib_common.view.menulayout.holder.AbstractHolder
import com.gw.tsp.lib_common.view.menulayout.holder.PageMenuViewHolderCreator
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeFragmentBinding
import com.gw.tsp.module_home.viewmodel.HomeViewModel
import com.gw.tsp.module_home.viewmodel.ModelHomeEntrance
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/home/HomePageFragment")
class HomePageFragment :
    BaseFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate), CancelAdapt {

    /**
     * Scoped to this fragment; it supplies the tab LiveData and both the network and cached loads.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Content height in dp, set in onViewCreated before loadHomeData runs, and handed to every
     * CarShowFragment the pager creates.
     */
    private var contentHeight: Int = 0
    /**
     * Read by position in showUiData: 0 gives the brand intro and the tab items, 1 gives the items
     * passed to each car page, 2 and 3 give titles, an image and grid names, and 4 gives shop
     * info.
     */
    private var pageComponents: List<PageComponentBean>? = null
    private var menuLayout: PageMenuLayout<Any>? = null
    private var entrances: List<ModelHomeEntrance>? = null

    override fun getPageName(): String = "home"

    val upgradeViewModel: UpgradeViewModel by viewModels()
    /**
     * Non-null only when onViewCreated took the first-launch branch and registered it, so
     * onDestroy has something to unregister only in that case.
     */
    private var downloadReceiver: DownLoadCancleReciver? = null

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped and the exception is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            downloadReceiver?.run {
                activity?.unregisterReceiver(downloadReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each dialog is built on first need and then reused, and show is skipped while it is already
     * showing, so repeated calls never stack two copies.
     */
    private var updateDialog: CommonDialog? = null
    private var installDialog: CommonDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.l.paint.isFakeBoldText = true
        viewBinding.j.paint.isFakeBoldText = true
        viewBinding.e.textView.paint.isFakeBoldText = true
        // Pixel height left for content, for example 2400 screen minus 160 (the default when
        // tab_host_height is unset) minus a 120 navigation bar gives 2120. That pixel value sizes
        // d, and its dp form goes into contentHeight.
        val app = ScreenUtil.getScreenHeight(context) -
                XKeyValue.getInt("tab_host_height", 160) - ImmersionBar.getNavigationBarHeight(this)
        val homeContentParams =  viewBinding.d.layoutParams
        contentHeight = ScreenUtil.px2dip(app.toFloat())
        homeContentParams.height = app
        viewBinding.d.layoutParams = homeContentParams

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Spacing in dp is turned into pixels and the status bar height is added, so f starts that
        // far below the top of the screen.
        layoutParams.topMargin = ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()) + ImmersionBar.getStatusBarHeight(this)
        viewBinding.f.layoutParams = layoutParams

        // Logged in: k and n are hidden and the right padding goes on i. Logged out: they are
        // shown, i loses its padding, and k takes the same right padding.
        if (XKeyValue.getBoolean("isLogin", false)) {
            viewBinding.k.gone()
            viewBinding.n.gone()
            viewBinding.i.setPadding(0, 0, ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()), 0)
        } else {
            viewBinding.k.visible()
            viewBinding.n.visible()
            viewBinding.i.setPadding(0, 0, 0, 0)
            viewBinding.k.setPadding(0, 0, ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()), 0)
        }

        // The click dials the number currently shown, including after showUiData replaces this
        // text with the shop item's intro.
        viewBinding.e.address.c.text = upgradeViewModel.getShopPhoneNum()
        viewBinding.e.address.c.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewBinding.e.address.c.text.toString())))
        }
        // 获取Tabs头列表
        homeViewModel.tabListLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 5))
        loadHomeData()

        // The flag is written true before the check runs, so the upgrade prompt and the receiver
        // registration happen only once while the stored flag stays set, even when no dialog ends
        // up shown.
        val showTip = XKeyValue.getBoolean("app_check_upgrade", false)
        if (!showTip) {
            XKeyValue.putBoolean("app_check_upgrade", true)
            val upgradeTip = upgradeViewModel.showUpgradeTip()
            if (upgradeTip) {
                // A result of 1 builds a non-cancelable dialog whose only button installs or
                // downloads. A result of 0 builds a dismissible dialog with a second button. A null
                // result shows nothing.
                upgradeViewModel.checkUpgradeType(APKVersionCodeUtils.getVersionName(requireContext()))?.let {
                    val context = activity
                    var builder: CommonDialog.Builder? = null
                    // With the APK already downloaded, an install dialog is built with listener
                    // codes 2 or 3. Otherwise an update dialog is built from moduleUpgrade with
                    // codes 0 or 1.
                    if (context != null && context.application != null &&
                        upgradeViewModel.apkIsDownloaded(context.application)
                    ) {
                        if (it == 1) {
                            builder = CommonDialog.Builder(requireContext())
                            builder.setTitle(getString(R.string.upgrade_install_title))
                            builder.setMessage(getString(R.string.upgrade_install_content))
                            builder.setPositiveButton(getString(R.string.upgrade_install_now), UpgradeDialogClickListener(this, 2))
                            builder.cancelable = false
                        } else if (it == 0) {
                            builder = CommonDialog.Builder(requireContext())
                            builder.setTitle(getString(R.string.upgrade_install_title))
                            builder.setMessage(getString(R.string.upgrade_install_content))
                            builder.setPositiveButton(getString(R.string.upgrade_install_now), UpgradeDialogClickListener(this, 3))
                            builder.setNegativeButton(getString(R.string.upgrade_install_cancle)) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                        if (builder != null) {
                            if (installDialog == null) {
                                installDialog = builder.create()
                            }
                            if (installDialog!!.isShowing.not()) {
                                installDialog!!.show()
                                // Only the optional prompt (0) is counted, and only when it is
                                // actually shown: the time is saved and the count goes up, for
                                // example from 2 to 3.
                                if (it == 0) {
                                    XKeyValue.putLong("upgrade_popup_days", System.currentTimeMillis())
                                    XKeyValue.putInt(
                                        "upgrade_popup_count", XKeyValue.getInt(
                                            "upgrade_popup_count", 0
                                        ) + 1
                                    )
                                }
                            }
                        }
                    } else {
                        // Title is the module title plus " v" and the rule version. The positive
                        // label is taken from action entry 1, and in the optional case the
                        // negative label comes from entry 0.
                        var message: CharSequence? = null
                        if (it == 1) {
                            LogUtil.d("gh", "version1 > version2")
                            builder = CommonDialog.Builder(requireContext())
                            upgradeViewModel.moduleUpgrade?.let { moduleUpgradeBean ->
                                builder.setTitle(
                                    moduleUpgradeBean.title + " v" + moduleUpgradeBean.upgradeRule?.ver
                                )
                                builder.setMessage(UpgradeStrategyUtil.a(moduleUpgradeBean.content.orEmpty()))
                                val action = moduleUpgradeBean.action
                                message =
                                    action?.get(1)?.text
                                builder.setPositiveButton(message.toString(), UpgradeDialogClickListener(this, 0))
                                builder.cancelable = false
                            }
                        } else if (it == 0) {
                            LogUtil.d(
                                "gh",
                                "it.maxVersion > VersionName >  it.minVersion"
                            )
                            builder = CommonDialog.Builder(requireContext())
                            upgradeViewModel.moduleUpgrade?.let { moduleUpgradeBean ->
                                builder.setTitle(
                                    moduleUpgradeBean.title + " v" + moduleUpgradeBean.upgradeRule?.ver
                                )
                                builder.setMessage(UpgradeStrategyUtil.a(moduleUpgradeBean.content.orEmpty()))
                                val action = moduleUpgradeBean.action
                                message =
                                    action?.get(1)?.text
                                builder.setPositiveButton(message.toString(), UpgradeDialogClickListener(this, 1))
                                builder.setNegativeButton(moduleUpgradeBean.action?.get(0)?.text.toString()) { dialog, _ ->
                                    dialog.dismiss()
                                }
                            }
                        }
                        if (builder != null) {
                            if (updateDialog == null) {
                                updateDialog = builder.create()
                            }
                            if (updateDialog!!.isShowing.not()) {
                                updateDialog!!.show()
                                // Same bookkeeping as the install dialog: only a shown optional
                                // prompt records the time and increments upgrade_popup_count.
                                if (it == 0) {
                                    XKeyValue.putLong("upgrade_popup_days", System.currentTimeMillis())
                                    XKeyValue.putInt(
                                        "upgrade_popup_count", XKeyValue.getInt(
                                            "upgrade_popup_count", 0
                                        ) + 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Registered on the host activity only in the first-launch branch. A broadcast with
            // this action reaches DownLoadCancleReciver, which finishes the activity.
            val intent = IntentFilter()
            intent.addAction("android.intent.action.DOWNLOAD_CANLCE")
            downloadReceiver = DownLoadCancleReciver()
            activity?.registerReceiver(downloadReceiver, intent)
        }
    }

    /**
     * Called from handleApiResult after pageComponents and items are set. It expects at least five
     * components and reads each one by its fixed index.
     */
    private fun showUiData() {
        showContent()
        // Tab1:品牌介绍
        viewBinding.i.text =
            pageComponents?.get(0)?.exData?.brandIntro
        viewBinding.i.setOnClickListener(MenuClickListener.aboutCz)
        viewBinding.k.setOnClickListener(MenuClickListener.login)
        val market = pageComponents?.get(2)
        viewBinding.l.text = market?.title
        GlideUtils.loadBackGroundUrl(market?.imageUrl, viewBinding.c)
        // 九宫格入口
        val afterSale = pageComponents?.get(3)
        viewBinding.j.text = afterSale?.title
        menuLayout = viewBinding.b as PageMenuLayout<Any>
        // Three fixed grid entries, each pairing the name of item 0, 1 or 2 of component 3 with
        // its own drawable in that order.
        entrances = ArrayList<ModelHomeEntrance>().apply {
            add(
                ModelHomeEntrance(
                    afterSale?.items?.get(0)?.name,
                    R.drawable.home_ic_category1
                )
            )
            add(
                ModelHomeEntrance(
                    afterSale?.items?.get(1)?.name,
                    R.drawable.home_ic_category2
                )
            )
            add(
                ModelHomeEntrance(
                    afterSale?.items?.get(2)?.name,
                    R.drawable.home_ic_category3
                )
            )
        }

        // setData gets the entry list together with a creator that inflates home_item_entrance for
        // each cell and binds one ModelHomeEntrance to it.
        entrances?.let { list ->
            menuLayout!!.run {
                val adapter: PageMenuViewHolderCreator = object : PageMenuViewHolderCreator {
                    override fun getLayoutId(): Int {
                        return R.layout.home_item_entrance
                    }

                    override fun createHolder(itemView: View): AbstractHolder<*> {
                        return object : AbstractHolder<ModelHomeEntrance>(itemView) {
                            @SuppressLint("StaticFieldLeak")
                            private var homeGridView: TextView? = null

                            @SuppressLint("StaticFieldLeak")
                            private var homeImageView: ImageView? = null
                            /**
                             * Text and image are set only for a non-null entry, and the image
                             * resource id must be present.
                             */
                            override fun bindView(
                                holder: RecyclerView.ViewHolder?,
                                o: ModelHomeEntrance?,
                                pos: Int
                            ) {
                                if (o != null) {
                                    homeGridView!!.text = o.name
                                    homeImageView!!.setImageResource(o.image!!)
                                }

                                holder?.itemView?.setOnClickListener {

                                }
                            }

                            /**
                             * Looks up the two child views once per holder and fixes the cell
                             * height at portrait width divided by 4.5, for example 1080 / 4.5 =
                             * 240 px.
                             */
                            override fun initView(itemView: View?) {
                                if (itemView != null) {
                                    homeImageView = itemView.findViewById(R.id.entrance_image)
                                    homeGridView = itemView.findViewById(R.id.entrance_name)
                                }
                                itemView?.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (ScreenUtil.portraitWidth / 4.5f).toInt()
                                )
                            }
                        }
                    }
                }
                setData(list, adapter)
            }
        }

        val shopInfo = pageComponents?.get(4)
        viewBinding.e.textView.text = shopInfo?.title
        GlideUtils.loadUrl(
            shopInfo?.items?.get(0)?.imageUrl,
            viewBinding.e.imageView
        )
        // Item 1 supplies a label followed by ": " and the text for c, which replaces the phone
        // number set in onViewCreated. Item 2 is joined as "name: intro" into b.
        viewBinding.e.address.d.text = shopInfo?.items?.get(1)?.name + ": "
        viewBinding.e.address.c.text = shopInfo?.items?.get(1)?.intro
        viewBinding.e.address.b.text =
            shopInfo?.items?.get(2)?.name + ": " + shopInfo?.items?.get(2)?.intro

        // One CarShowFragment per tab item, each given contentHeight, its own ItemBean and the
        // item list of component 1. Only one page on either side of the current one is kept alive.
        viewBinding.m.offscreenPageLimit = 1
        viewBinding.m.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return CarShowFragment.newInstance(
                        contentHeight,
                        this@HomePageFragment.items[position],
                        this@HomePageFragment.pageComponents?.get(
                            1
                        )?.items as ArrayList<ItemBean>?
                    )
                }

                override fun getItemCount(): Int {
                    return this@HomePageFragment.items.size
                }
            }

        // The mediator is attached only after the pager has its adapter, because
        // TabLayoutMediator.attach throws when the ViewPager2 has none. Each tab's title is the
        // name of the matching item.
        TabLayoutUtils.removeTabTooltips(viewBinding.h)
        TabLayoutMediator(
            viewBinding.h, viewBinding.m
        ) { tab, position ->
            tab.text = items[position].name
        }.attach()
    }

    /**
     * Tab items taken from component 0. They size the pager and name the tabs.
     */
    private var items: List<ItemBean> = mutableListOf()

    /**
     * An empty cached string means nothing has been saved yet, so a network fetch starts after
     * startTime. Otherwise the cached page is loaded. The retry button in showNetError also calls
     * this.
     */
    private fun loadHomeData() {
        if (XKeyValue.getString("home_cache_data").isEmpty()) {
            startTime()
            homeViewModel.getHomeTabs()
        } else {
            homeViewModel.getCacheData()
        }
    }

    /**
     * Each state override calls the base version first and then mirrors the same state on g.
     */
    override fun showContent() {
        super.showContent()
        viewBinding.g.showContent()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.g.showLoading()
    }

    override fun showEmpty() {
        super.showEmpty()
        viewBinding.g.showEmpty()
    }

    override fun showNetError() {
        super.showNetError()
        // Only the no-network area gets the click handler, and it reruns the full load choice in
        // loadHomeData.
        viewBinding.g.showNetError().setOnClickListener(R.id.rl_no_network) {
            loadHomeData()
        }
    }

    /**
     * 下载apk的弹框的取消广播
     */
    inner class DownLoadCancleReciver : BroadcastReceiver() {
        /**
         * Ignores the intent's contents and finishes the host activity, if one is attached.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.finish()
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Success with a page component list stores the list, takes the items of component 0 as
         * tabs, fills the UI, then saves the time and the Moshi JSON of the whole bean. That saved
         * JSON makes the next loadHomeData use the cache. A null list shows the empty state, and a
         * failed result shows the network error with retry.
         */
        fun handleApiResult(fragment: HomePageFragment, apiResult: ApiResult<PageDataBean>) {
            with(fragment) {
            convertFragmentResult(apiResult, { bean: PageDataBean? ->
                val pageComponentList = bean?.page?.pageComponentList
                if (pageComponentList != null) {
                    pageComponents = pageComponentList
                    pageComponents?.get(0)?.let {
                        // 设置Tab数据
                        items = it.items!!
                        showUiData()
                        // 添加缓存
                        XKeyValue.putLong(
                            "home_cache_time",
                            System.currentTimeMillis()
                        )
                        XKeyValue.putString(
                            "home_cache_data",
                            MoshiUtils.toJson(bean)
                        )
                    }
                } else {
                    showEmpty()
                }
            }, {
                showNetError()
            })
            }
        }
    }
}
