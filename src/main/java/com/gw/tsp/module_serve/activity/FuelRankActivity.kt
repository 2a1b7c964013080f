/*
 * Shows a fuel ranking in a pull-to-refresh list with sticky section headers. onCreate sets up the
 * list, the refresh header and an observer on the view model's fuelRankLiveData, then starts the
 * first fetch. Both that fetch and each pull-to-refresh call getFuelRank, and every result reaches
 * onApiResult. onApiResult replaces the adapter's rows when data arrives and ends the refresh
 * animation on both callback paths.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.CarEnergyRankDTO
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.adapter.FuelRankAdapter
import com.gw.tsp.module_serve.databinding.ActivityFuelRankBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener

@Route(path = "/serve/FuelRankActivity")
class FuelRankActivity :
    BaseActivity<ActivityFuelRankBinding>(ActivityFuelRankBinding::inflate) {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Activity-scoped, so it and its LiveData outlive configuration changes.
     */
    val viewModel by viewModels<ServeViewModel>()
    /**
     * Assigned in onCreate before the observer is registered, so onApiResult never reads it
     * uninitialized.
     */
    lateinit var adapter: FuelRankAdapter

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色会使状态栏透明
            .transparentNavigationBar() //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
            .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
            .init() //必须调用方可应用以上配置
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            // Top padding equal to the status bar height keeps content below the transparent
            // status bar set in initSystemBar.
            llContent.setPadding(
                0,
                ImmersionBar.getStatusBarHeight(this@FuelRankActivity),
                0,
                0
            )
            ivBack.setOnClickListener { finish() }
            imgRankText.setOnClickListener { }

            val lm = LinearLayoutManager(this@FuelRankActivity)
            recyclerView?.layoutManager = lm

            adapter = FuelRankAdapter(this@FuelRankActivity)
            recyclerView?.adapter = adapter

            // Header views come from the adapter, which the decoration requires to be a
            // StickyRecyclerHeadersAdapter.
            val headersDecor = StickyRecyclerHeadersDecoration(adapter)
            recyclerView?.addItemDecoration(headersDecor)

            // Add touch listeners
            val touchListener = StickyRecyclerHeadersTouchListener(recyclerView, headersDecor)
            touchListener.setOnHeaderClickListener(StickyRecyclerHeadersTouchListener.OnHeaderClickListener { _, _, _ -> })
            // Sticky headers are cached, so drop them whenever the data changes
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Fires on every notifyDataSetChanged, which onApiResult calls whenever the rows
                // change.
                override fun onChanged() {
                    headersDecor.invalidateHeaders()
                }
            })
            refreshLayout.setRefreshHeader(ClassicsHeader(this@FuelRankActivity))
            // A pull re-fetches, and the result arrives through the same observer below.
            refreshLayout.setOnRefreshListener(OnRefreshListener { viewModel.getFuelRank() })
            // Bound to the activity lifecycle, so results are delivered only while it is at least
            // started.
            viewModel.fuelRankLiveData.observe(this@FuelRankActivity) { apiResult ->
                onApiResult(apiResult)
            }
        }
        // Runs after the observer is registered, so the first result is observed.
        viewModel.getFuelRank()
    }

    fun onApiResult(result: ApiResult<List<CarEnergyRankDTO>>) {
        convertActivityResult(result, { it->
            it?.let {
                // The list is replaced, not appended; null data leaves the previous rows
                // untouched.
                adapter.rankList.clear()
                adapter.notifyDataSetChanged()
                adapter.rankList.addAll(it)
                adapter.notifyDataSetChanged()
                LogUtils.i("gh--", "it:$it")
            }
            viewBinding.apply {
                // Runs whether or not data was present, so the spinner always stops.
                refreshLayout.finishRefresh()
            }
        },{
            // Only the second callback dismisses the loading indicator.
            dismissLoading()
            viewBinding.apply {
                refreshLayout.finishRefresh()
            }
            ToastUtils.showLong(it.description)
        })
    }
}
