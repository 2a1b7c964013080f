/*
 * Shows the paged history of OTA upgrade tasks for the selected vehicle, with an empty page and a
 * retry page for failures. onCreate wires the title bar, list adapter and refresh listeners,
 * resolves vinStr, subscribes to the view model's result LiveData, then asks for the first page.
 * loadHistoryTasks sends pageNo with a fixed page size of 20. The observer advances pageNo,
 * computes hasMore, then replaces or extends taskRows before handing them to the adapter. vinStr
 * must be assigned before any loadHistoryTasks call.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTAHistoryTasksResult
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.bean.TaskRow
import com.gw.tsp.module_mine.databinding.MineActivityOtaHistoryVersionBinding
import com.gw.tsp.module_mine.viewmodel.OTAViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.renbelor.oneadapter.OneAdapter
import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.modules.ItemModule

/**
 * OTA 历史版本
 */
@Route(path = "/mine/OTAHistoryVersionActivity")
class OTAHistoryVersionActivity : BaseActivity<MineActivityOtaHistoryVersionBinding>(
    MineActivityOtaHistoryVersionBinding::inflate
) {
    companion object {
        /**
         * Page numbers start at 1; the observer compares pageNo to this to tell a first load apart
         * from a later one.
         */
        private const val initialPage: Int = 1
    }

    private val viewModel by viewModels<OTAViewModel>()
    private lateinit var vinStr: String
    private lateinit var userCarBean: UserCarBean

    /**
     * Holds every row loaded so far across pages; the adapter is always given this whole list.
     */
    private val taskRows: MutableList<TaskRow> = ArrayList()
    private lateinit var oneAdapter: OneAdapter
    /**
     * True while rows beyond those received remain on the server; derived from the last response.
     */
    var hasMore: Boolean = false
    /**
     * The page the next request asks for; the observer sets it to the returned currentPage plus
     * one.
     */
    var pageNo: Int = initialPage

    /**
     * Reads pageNo at call time, so the same method serves the first load, paging and the retry on
     * the network error page.
     */
    fun loadHistoryTasks() {
        startTime()//开始计时
        // The page size of 20 here must match the 20 used in the observer's hasMore check.
        val data = OTARequestBean(
            BizData(BaseConfigUtil.configModel?.appId, null, null, null, vin = vinStr, null, currentPage = pageNo, 20), DeviceUtils.getUniqueDeviceId()
        )
        viewModel.queryHistoryTasks(data)
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_F1F1F5)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)?.navigationBarDarkIcon(true)?.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        viewBinding.versionList.layoutManager = LinearLayoutManager(this)
        // One item module renders every TaskRow.
        oneAdapter = OneAdapter(viewBinding.versionList) {
            itemModules += OTAVersionItem()
        }
        // The same listener class is used for pull to refresh and for loading more, each time
        // given this activity.
        viewBinding.refreshLayout.setOnRefreshListener(OTAHistoryRefreshListener(this))//下拉刷新

        viewBinding.refreshLayout.setOnLoadMoreListener(OTAHistoryRefreshListener(this))//上拉加载

        // Starts from the stored selected VIN and keeps it if no bound vehicle info is stored.
        vinStr = XKeyValue.getString("current_select_vin_num")
        //获取用户绑定车辆信息
        if (XKeyValue.getString("vehicle_bind_info", "").isNotEmpty()) {
            // The non-null assertion throws if the stored JSON parses to null.
            userCarBean = MoshiUtils.fromJson(
                XKeyValue.getString("vehicle_bind_info", ""), UserCarBean::class.java
            )!!
            if (userCarBean.userCarDTOList?.getOrNull(0)?.isNotEmpty() == true) {
                // This local vinStr shadows the property and holds the entries of the first group
                // whose carVin equals the stored VIN.
                val vinStr = userCarBean.userCarDTOList?.get(0)!!.filter {
                    it.carVin == vinStr
                }
                vinStr.firstOrNull()?.let { this.vinStr = it.carVin.toString() }
            }
        }

        viewModel.otaHistoryTasksResultLiveData.observe(
            this,
            ActivityResultObserver<OTAHistoryTasksResult>(this, 6, callback = {
                val taskRowList = it?.list
                if (it == null || taskRowList.isNullOrEmpty()) {
                    // An empty page after rows were already shown leaves the list as it is; only
                    // an empty first load shows the empty page.
                    if (pageNo == initialPage) {
                        showEmpty()
                    }
                } else {
                    showContent()//显示正常界面
                    // Example: currentPage 2 and total 45 give pageNo 3 and hasMore true, because
                    // 2 × 20 = 40 < 45.
                    pageNo = it.currentPage!! + 1
                    hasMore = it.currentPage!! * 20 < it.total!!
                    // pageNo is 2 only right after page 1 arrives, so the list is replaced rather
                    // than appended, which drops stale rows on refresh.
                    if (pageNo == 2) {//第一个还是要整个覆盖
                        taskRows.clear()
                        taskRows.addAll(taskRowList)
                    } else {
                        taskRows.addAll(taskRowList)
                    }
                    oneAdapter.setItems(taskRows)
                }
            })
        )
        loadHistoryTasks()
    }

    /**
     * 缺省页显示图文信息
     */
    override fun showEmpty() {
        super.showEmpty()
        // Swaps the state layout to its empty view and sets the text of the message view inside
        // it.
        viewBinding.versionStateLayout.showEmpty().view?.findViewById<TextView>(R.id.message)?.text =
            "暂无历史版本信息哦~"
    }

    override fun showNetError() {
        super.showNetError()
        viewBinding.versionStateLayout.showNetError()
            .setOnClickListener(R.id.rl_no_network) {//网络错误时点击重新加载
                loadHistoryTasks() // 重新加载
            }
    }

    /**
     * Binds a TaskRow to one list row; the title puts "V" before the upgrade version.
     */
    class OTAVersionItem : ItemModule<TaskRow>() {
        init {
            config { layoutResource = R.layout.mine_item_rv_history_version }
            onBind { model, viewBinder, _ ->
                val tvTime = viewBinder.findViewById<TextView>(R.id.tv_time)
                val mTvTitle = viewBinder.findViewById<TextView>(R.id.tv_title)
                val mTvStatus = viewBinder.findViewById<TextView>(R.id.tv_status)
                val mTvContent = viewBinder.findViewById<TextView>(R.id.tv_content)
                tvTime.text = model.taskCreateTime
                mTvTitle.text = "V" + model.upgradeVersion + "版本更新"
                mTvStatus.text = model.message
                mTvContent.text = model.upgradeNote
            }
            // Tapping a row opens the detail screen and passes taskId under the key TASKID.
            eventHooks += ClickEventHook<TaskRow>().apply {
                onClick { model, _, _ ->//点击进入详情
                    ARouter.getInstance().build("/mine/OTAVersionDetailActivity")
                        .withString("TASKID", model.taskId).navigation()
                }
            }
        }
    }
}
