/*
 * Shows a one-day driving report for a single vehicle: six summary cards plus a paged list of
 * trips. The vehicle comes from the intent extras or, failing that, from the stored selection. The
 * day starts as yesterday and can be switched to the day before or to a date from the picker.
 * Every date change goes through reloadForDate, which resets paging and sends both view-model
 * queries for that single day. Results come back through two LiveData observers and parseState
 * into the loaded and failed handlers, which all share pageNo to decide whether to replace, append
 * or roll back.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.utli.CommonPickerDateUtil
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.TripRecorderAdapter
import com.gw.tsp.module_serve.bean.VehicleRecordByDayBean
import com.gw.tsp.module_serve.bean.VehicleRecordRunDataBean
import com.gw.tsp.module_serve.databinding.ServeActivityCarDrivingReportBinding
import com.gw.tsp.module_serve.util.CarDataUtil
import com.gw.tsp.module_serve.viewmodel.CarDrivingReportViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import java.util.Calendar

/**
 * Registers the activity with ARouter under this path, so it can be opened by path with the vin
 * and carPlateNumber extras.
 */
@Route(path = "/serve/CarDrivingReportActivity")
class CarDrivingReportActivity : BaseActivity<ServeActivityCarDrivingReportBinding>(ServeActivityCarDrivingReportBinding::inflate) {

    /**
     * Created once in onCreate; the run-data handlers change its trips list in place and then
     * notify it.
     */
    private var tripAdapter: TripRecorderAdapter? = null
    /**
     * Both entities are computed once in onCreate, so "yesterday" stays fixed for as long as the
     * activity lives.
     */
    private var yesterdayEntity: DateEntity? = null
    private var beforeYesterdayEntity: DateEntity? = null

    /**
     * Taken from the latest run-data response, falling back to 0 when it is missing.
     */
    private var totalPages: Int = 0

    private val viewModelLazy = viewModels<CarDrivingReportViewModel>()

    /**
     * Goes through the lazy viewModels delegate, so the view model is created on first access and
     * reused after that.
     */
    private val carViewModel: CarDrivingReportViewModel get() = viewModelLazy.value

    /**
     * These are yyyy-MM-dd strings built from the two entities and used as query dates by the
     * preset tabs.
     */
    private var yesterdayDate = ""
    private var beforeYesterdayDate = ""

    /**
     * One-based page index; load-more increments it before querying, and a failed later page
     * decrements it again.
     */
    private var pageNo = 1

    /**
     * Each run-data request asks for 20 trips.
     */
    private var pageSize = 20

    //开始日期
    private var selectedStartDate = ""
    //结束日期
    private var selectedEndDate = ""
    //查询类型
    private var queryType = 1

    /**
     * Empty until onCreate fills it from the extras or from the stored selection.
     */
    private var vin = ""

    /**
     * Used only as the title text, and only when it is not empty.
     */
    private var carPlateNumber = ""


    //请求当日数据
    private fun queryDayData(){
        // Both query methods read the shared date, type and vin fields, so those must be set
        // before either is called.
        carViewModel.getVehicleRecordQueryByDay(selectedStartDate,selectedEndDate,queryType,vin);
    }

    //请求行驶数据
    private fun queryRunData(){
        carViewModel.getVehicleRecordQueryRun(pageNo, pageSize, selectedStartDate, selectedEndDate, queryType, vin)
    }

    //对所有统计数据填值
    private fun setAllSummaryText(value: String){
        // Sets only the values; the units keep whatever the last day-data result or onCreate gave
        // them.
        viewBinding.fifthCard.tvValue.text = value
        viewBinding.secondCard.tvValue.text = value
        viewBinding.firstCard.tvValue.text = value
        viewBinding.fifCard.tvValue.text = value
        viewBinding.sixthCard.tvValue.text = value
        viewBinding.fourthCard.tvValue.text = value
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F8F8FA)
            .navigationBarColor(R.color.color_F8F8FA)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        if (bundle != null) {
            // The empty-string defaults mean a missing key leaves the field empty instead of null.
            vin = bundle.getString("vin","")
            carPlateNumber = bundle.getString("carPlateNumber","")
        }
        // Menu jumps pass no extras: the chosen car is where the app stores it.
        if (vin.isEmpty()) {
            vin = XKeyValue.getString("current_select_vin_num", "")
        }

        //获取昨天
        val calendar = Calendar.getInstance()
        // Calendar.add rolls across month and year boundaries, so the first day of a month still
        // gives the previous month's last day.
        calendar.add(Calendar.DATE, -1)
        yesterdayEntity = DateEntity.target(calendar)
        //获取前天
        val calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.DATE, -2)
        beforeYesterdayEntity = DateEntity.target(calendar1)

        //时间选择格式化工具
        val pickerHelper = CommonPickerDateUtil

        val dateFormat = pickerHelper.dateFormat

        // Joins the entity's year, month and day with dashes, parses that with the picker's format
        // and writes it back as yyyy-MM-dd, so single-digit months and days come out zero-padded.
        yesterdayDate = TimeDateUtil.date2String(dateFormat.parse(yesterdayEntity?.year.toString() + "-" + yesterdayEntity?.month + "-" + yesterdayEntity?.day), "yyyy-MM-dd");
        beforeYesterdayDate = TimeDateUtil.date2String(dateFormat.parse(beforeYesterdayEntity?.year.toString() + "-" + beforeYesterdayEntity?.month + "-" + beforeYesterdayEntity?.day), "yyyy-MM-dd");

        if(!TextUtils.isEmpty(carPlateNumber)){
            viewBinding.titleBar.titleView.text = carPlateNumber
        }

        viewBinding.fifthCard.tvTitle.text = "当日行驶里程"
        viewBinding.secondCard.tvTitle.text = "当日运行时长"
        viewBinding.firstCard.tvTitle.text = "当日平均车速"
        viewBinding.fifCard.tvTitle.text = "当日最高车速"
        viewBinding.sixthCard.tvTitle.text = "当日充电次数"
        viewBinding.fourthCard.tvTitle.text = "当日充电电量"

        viewBinding.fifthCard.tvUnit.text = getString(R.string.serve_mileage)
        viewBinding.secondCard.tvUnit.text = getString(R.string.serve_duratione_min)
        viewBinding.firstCard.tvUnit.text = getString(R.string.serve_average_speed)
        viewBinding.fifCard.tvUnit.text = getString(R.string.serve_max_speed)
        viewBinding.sixthCard.tvUnit.text = getString(R.string.serve_recharge_times)
        viewBinding.fourthCard.tvUnit.text = getString(R.string.serve_recharge_quantity)

        setAllSummaryText("0")

        // The two preset tabs show only the day-of-month number; yesterday's tab is highlighted
        // first because the first query is for yesterday.
        viewBinding.warnSourceTv.text = yesterdayEntity?.day.toString()
        viewBinding.warnLevelTv.text = beforeYesterdayEntity?.day.toString()

        viewBinding.warnSourceTv.setTextColor(getColor(R.color.color_212121))
        viewBinding.warnLevelTv.setTextColor(getColor(R.color.color_66212121))
        viewBinding.imageView4.visible()
        viewBinding.imageView15.invisible()

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(view: View?) {}
            override fun onLeftClick(view: View?) {finish()}
            override fun onTitleClick(view: View?) {}
        })

        //选择日期
        viewBinding.linearLayout2.setDelayClickListener {
            // The picked day goes unchanged both to the label and to reloadForDate as the query
            // date.
            pickerHelper.showPickerDateDialog(
                this@CarDrivingReportActivity,
                DateEntity.target(2022, 1, 1),
                yesterdayEntity,
                yesterdayEntity
            ) { day ->
                updateDateLabel(day)

                // After a picked date, both preset tabs are dimmed and neither indicator is shown.
                viewBinding.warnSourceTv.setTextColor(getColor(R.color.color_66212121))
                viewBinding.warnLevelTv.setTextColor(getColor(R.color.color_66212121))
                viewBinding.imageView4.invisible()
                viewBinding.imageView15.invisible()

                reloadForDate(day)
            }
        }

        //点击昨天
        viewBinding.linearLayout8.setDelayClickListener {
            // Highlights yesterday's tab and clears the picker label before reloading.
            viewBinding.warnSourceTv.setTextColor(getColor(R.color.color_212121))
            viewBinding.warnLevelTv.setTextColor(getColor(R.color.color_66212121))
            viewBinding.imageView4.visible()
            viewBinding.imageView15.invisible()

            updateDateLabel(null)
            reloadForDate(yesterdayDate)
        }

        //点击前天
        viewBinding.linearLayout.setDelayClickListener {
            viewBinding.warnLevelTv.setTextColor(getColor(R.color.color_212121))
            viewBinding.warnSourceTv.setTextColor(getColor(R.color.color_66212121))
            viewBinding.imageView4.invisible()
            viewBinding.imageView15.visible()

            updateDateLabel(null)
            reloadForDate(beforeYesterdayDate)
        }

        //行驶数据列表配置
        viewBinding.recyclerView4.layoutManager = LinearLayoutManager(this)
        // The adapter is given no data here; rows arrive only through onRunDataLoaded.
        tripAdapter = TripRecorderAdapter()
        viewBinding.recyclerView4.adapter = tripAdapter

        //设置上拉加载
        viewBinding.refLayout.setOnLoadMoreListener { refreshLayout ->
            pageNo++
            queryRunData()
        }


        //点击刷新
        viewBinding.commenError.commonLayoutNetworkContentLayout.setDelayClickListener {
            //页数恢复1，重新请求
            pageNo = 1
            // Starting again from page 1 makes the run-data result replace the list instead of
            // appending to it.
            queryDayData()
            queryRunData()
        }

        // Both observers are registered before the first queries are sent below.
        carViewModel.getByDayDataLiveData.observe(this) { result ->
            parseState(result, { onDayDataLoaded(it) }, { onDayDataFailed() })
        }
        carViewModel.getRunDataLiveData.observe(this) { result ->
            parseState(result, { onRunDataLoaded(it) }, { onRunDataFailed() })
        }

        //开始查询
        selectedStartDate = yesterdayDate
        // Start and end are always set to the same day, so each query covers exactly one day.
        selectedEndDate = selectedStartDate
        queryDayData()
        queryRunData()
    }

    /**
     * A null or empty label brings back the placeholder text and plain icon; any other label is
     * shown in the accent color with the checked icon.
     */
    private fun updateDateLabel(dateLabel: String?) {
        if (TextUtils.isEmpty(dateLabel)) {
            viewBinding.textView2.text = "选择日期"
            viewBinding.textView2.setTextColor(getColor(R.color.color_212121))
            viewBinding.imageView5.setImageResource(R.drawable.serve_ic_time)
        } else {
            viewBinding.textView2.text = dateLabel
            viewBinding.textView2.setTextColor(getColor(R.color.color_FF4400))
            viewBinding.imageView5.setImageResource(R.drawable.serve_ic_time_check)
        }
    }

    private fun reloadForDate(day: String) {
        // Scrolls back to the top so the new day's summary is visible.
        viewBinding.scrollView.smoothScrollTo(0, 0)
        // Turns load-more back on, because an earlier day may have ended with
        // finishLoadMoreWithNoMoreData.
        viewBinding.refLayout.setNoMoreData(false)

        //开始查询
        selectedStartDate = day
        selectedEndDate = selectedStartDate
        //页数恢复1，重新请求
        pageNo = 1
        // pageNo was reset just above, so the run-data result replaces the old day's trips.
        queryDayData()
        queryRunData()
    }

    override fun showNetError() {
        super.showNetError()

        // Shows the retry layout; the next successful day-data result hides it again.
        viewBinding.commenError.commonLayoutNetworkContentLayout.visible()
    }

    fun onDayDataLoaded(dataList: List<VehicleRecordByDayBean>?) {
        viewBinding.commenError.commonLayoutNetworkContentLayout.visibility = View.GONE
        // Only the first element is read; a null or empty list resets every card to "0".
        if(dataList.isNullOrEmpty()){
            setAllSummaryText("0")
        }else{
            viewBinding.fifthCard.tvValue.text = CarDataUtil.formatKilometers(dataList[0].wkmg)
            // When not over an hour, the value is divided by 60 with one decimal, so a wkTm of
            // "90" shows "1.5" with the minutes unit.
            if(CarDataUtil.isOverOneHour(dataList[0].wkTm)){
                viewBinding.secondCard.tvValue.text = CarDataUtil.formatHours(dataList[0].wkTm)
                viewBinding.secondCard.tvUnit.text = getString(R.string.serve_duratione_h)
            }else{
                // An empty wkTm or "0" shows "0" without dividing.
                viewBinding.secondCard.tvValue.text = if (TextUtils.isEmpty(dataList[0].wkTm) || "0" == dataList[0].wkTm) {
                    "0"
                } else {
                    String.format("%.1f", (dataList[0].wkTm!!.toDouble() / 60))
                }
                viewBinding.secondCard.tvUnit.text = getString(R.string.serve_duratione_min)
            }
            viewBinding.firstCard.tvValue.text = CarDataUtil.getIntegerPart(dataList[0].avgVlty);
            viewBinding.fifCard.tvValue.text = CarDataUtil.getIntegerPart(dataList[0].maxVlty);
            // A missing charge count shows "0".
            viewBinding.sixthCard.tvValue.text = dataList[0].eletyChgTms?:"0";
            viewBinding.fourthCard.tvValue.text = CarDataUtil.formatScaled(dataList[0].eletyChg,1);
        }
    }

    fun onDayDataFailed() {
        setAllSummaryText("0")
    }

    fun onRunDataLoaded(runData: VehicleRecordRunDataBean?) {
        viewBinding.warnValueTv.text = buildString {
            // The header shows the total trip count, or "0" when the response or count is missing.
            append('\u5171').append(runData?.totalCount?: "0").append("段行程")
        }
        totalPages = runData?.totalPage ?: 0

        val rows = runData?.rows

        // 第一页替换列表数据，后续页追加
        if (pageNo == 1) {
            // An empty first page hides the list and shows the empty layout; the other branch
            // below reverses both.
            if (rows.isNullOrEmpty()) {
                viewBinding.refLayout.visibility = View.GONE
                viewBinding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                tripAdapter?.let {
                    // rows was checked as non-empty just above, so runData and rows are both
                    // non-null here.
                    val newData = runData?.rows!!
                    // If the response hands back the adapter's own list, clearing it first would
                    // also empty the source, so the copy is skipped in that case.
                    if (newData !== it.trips) {
                        it.trips.clear()
                        it.trips.addAll(newData)
                    }
                    it.notifyDataSetChanged()
                }
                viewBinding.emptyLayout.root.visibility = View.GONE
                viewBinding.refLayout.visibility = View.VISIBLE
            }
        } else {
            // An empty later page marks the end of the list, which blocks further load-more until
            // reloadForDate turns it back on.
            if (rows.isNullOrEmpty()) {
                viewBinding.refLayout.finishLoadMoreWithNoMoreData()
            } else {
                tripAdapter?.let {
                    val newData = runData?.rows!!
                    // New rows are appended in the order they arrived, after the rows already
                    // loaded.
                    it.trips.addAll(newData)
                    it.notifyDataSetChanged()
                }
                // Ends the loading indicator so the next pull can request another page.
                viewBinding.refLayout.finishLoadMore()
            }
        }
    }

    fun onRunDataFailed() {
        // A failed first page clears the list, so the previous day's trips are not left under the
        // new date.
        if (pageNo == 1){
            tripAdapter?.let {
                it.trips.clear()
                it.notifyDataSetChanged()
            }
        }else{
            // Rolls the page back so the next pull asks for the same page again; for example, a
            // failure on page 3 sets pageNo to 2, and the next load-more requests page 3.
            pageNo--
            viewBinding.refLayout.finishLoadMore()
        }
    }

    companion object
}
