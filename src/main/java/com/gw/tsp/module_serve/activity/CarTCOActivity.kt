/*
 * Shows the bound vehicle's per-day data for the seven days before today, fetching one day at a
 * time. onCreate reads the VIN from the launching intent, sets up the list, observes the view
 * model's carDataTCOLiveData and sends the first request. Each result that reaches handleResult is
 * stamped with its date and appended to carDataList, and it triggers the next request until seven
 * days are collected. dayOffset is the cursor shared by requestDayData and handleResult, so
 * requests run strictly one after another. A failure ends the chain and shows whatever days were
 * already gathered.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.CarDataRequestBean
import com.gw.tsp.lib_base.bean.CarDataResultBean
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.CarTCOAdapter
import com.gw.tsp.module_serve.databinding.ServeActivityCarTcoactivityBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Route(path = "/serve/CarTCOActivity")
class CarTCOActivity :
    BaseActivity<ServeActivityCarTcoactivityBinding>(ServeActivityCarTcoactivityBinding::inflate) {
    /**
     * by viewModels() scopes the view model to this activity, so its LiveData survives
     * configuration changes.
     */
    private val viewModel: ServeViewModel by viewModels()
    private var adapter: CarTCOAdapter? = null
    private var vin = "" // 绑定的vin码

    /**
     * This is the adapter's backing list. It is filled newest first, with yesterday at index 0,
     * and the adapter is notified only when the chain finishes or fails.
     */
    private var carDataList = arrayListOf<CarDataResultBean>()

    /**
     * 当前天数
     */
    var dayOffset: Int = 1


    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F0F1F5)
            navigationBarDarkIcon(true)
            init()
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            vin = it.getString("BINDVIN", "")
        }

        viewBinding.run {
            // Padding equal to the status bar height keeps the header below the transparent status
            // bar set in initSystemBar.
            this.linearLayout3.setPadding(0, ImmersionBar.getStatusBarHeight(this@CarTCOActivity), 0, 0)
            this.image.setOnClickListener(ViewClickHandler(this@CarTCOActivity, 11))
            this.relativeLayout.setOnClickListener(MenuClickListener.carTcoNoop)
        }

        // The loading indicator stays up across all seven requests, and only handleResult
        // dismisses it.
        showLoading()

        viewModel.run {
            this.carDataTCOLiveData.observe(this@CarTCOActivity) {
                handleResult(it)
            }
        }

        adapter = CarTCOAdapter(carDataList)
        val manager = LinearLayoutManager(this@CarTCOActivity)
        viewBinding.rv?.layoutManager = manager
        viewBinding.rv?.adapter = adapter

        requestDayData(dayOffset)
    }

    /**
     * The date label is built from dayOffset before it is incremented, so it matches the day just
     * requested; offset 1 labels yesterday's date. A null body still adds an entry with haveData
     * false, which keeps one row per day.
     */
    fun handleResult(apiResult: ApiResult<CarDataResultBean>) {
        convertActivityResult(apiResult, {carDataResultBean->
            val time = LocalDateTime.of(LocalDate.now().minusDays(dayOffset.toLong()), LocalTime.MIN)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            if (carDataResultBean != null) {
                carDataResultBean.carDataSaveTime = time
                carDataList.add(carDataResultBean)
            } else {
                val carDataResultBeanNew = CarDataResultBean().apply {
                    carDataSaveTime = time
                    haveData = false
                }
                carDataList.add(carDataResultBeanNew)
            }
            // After the seventh result dayOffset goes from 7 to 8, so the chain stops and the list
            // shows seven rows.
            dayOffset++
            if (dayOffset > 7) {
                dismissLoading()
                adapter?.notifyDataSetChanged()
            } else {
                requestDayData(dayOffset)
            }
        }, {
            dismissLoading()
            ToastUtils.showLong(it.description)
            adapter?.notifyDataSetChanged()
        })
    }

    /**
     * 获取日数据
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestDayData(offset: Int) {
        val date = LocalDate.now().minusDays(offset.toLong())
        val begin = LocalDateTime.of(date, LocalTime.MIN)
        // LocalTime.MAX formats as 23:59:59 under this pattern, so the window covers the whole
        // calendar day in local time.
        val end = LocalDateTime.of(date, LocalTime.MAX)
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val startTime = begin.format(formatter)
        val endTime = end.format(formatter)
        System.currentTimeMillis()
        val bean = CarDataRequestBean(BaseConfigUtil.configModel?.appId, startTime, endTime, vin)
        viewModel.getCarDataSatics(bean)
    }
}
