/*
 * Shows a vehicle's driving routes for a chosen date range in a checkable list and opens
 * single-route or merged reports. onCreate reads the VIN and EV flag from the launching intent,
 * wires a bottom-sheet range calendar and the quick-range and report buttons to helper listener
 * objects, sets the default range to the current month up to today, and sends the first request.
 * doDrivingAnalysisRequest sends startDate and endDate to ServeViewModel. The route observer
 * flattens each day's routes into rateBeans and resets all selection state, while the merge
 * observer opens the merged report screen. Checked rows are tracked in selectedItems by list
 * position, and updateConfirmColor recolours the report button after every change to that map.
 */
package com.gw.tsp.module_serve.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.androidx.widget.CalendarView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisReqBean
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisDTO
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisMergeDTO
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.JourneyListAdapter
import com.gw.tsp.module_serve.bean.JourneyRateBean
import com.gw.tsp.module_serve.databinding.ActivityMyJourneyBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

@Route(path = "/serve/JourneyMyActivity")
class JourneyMyActivity : BaseActivity<ActivityMyJourneyBinding>(ActivityMyJourneyBinding::inflate) {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    var adapter: JourneyListAdapter? = null
    var pickedStartDate: String? = null //日历选择的开始日期
    var pickedEndDate: String? = null //日历选择的结束日期

    private var isEvCar: Boolean = false

    /**
     * Range sent by each request, both in yyyy-MM-dd form; onCreate sets them to the first of the
     * current month and today before the first request.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Flattened route rows shown by the adapter; the list object is only cleared and refilled,
     * never reassigned, so positions reported by the adapter index straight into it.
     */
    var rateBeans: ArrayList<JourneyRateBean> = arrayListOf()

    /**
     * Maps a checked row's list position to its route id; its size is the number of checked rows
     * and drives the report button colour.
     */
    val selectedItems =
        mutableMapOf<Int, String>()

    val viewModel by viewModels<ServeViewModel>()

    private val binding: ActivityMyJourneyBinding
        get() = viewBinding

    /**
     * Only acts when the range panel is visible, in which case it hides it; a hidden panel is left
     * as is.
     */
    fun toggleRangeSelect() {
        if (binding.llRangeSelect.visibility == View.VISIBLE) {
            hideRangeSelect()
        }
    }

    fun hideRangeSelect() {
        binding.llRangeSelect.visibility = View.GONE
        val drawableDown = resources.getDrawable(R.drawable.icon_triangle_down)
        // setCompoundDrawables draws the drawable at its existing bounds, so they must be set
        // first or the arrow would have zero size.
        drawableDown.setBounds(
            0,
            0,
            drawableDown.minimumWidth,
            drawableDown.minimumHeight
        )
        binding.tvSelectRange.setCompoundDrawables(null, null, drawableDown, null)
    }

    /**
     * Empty when the intent carries no BINDVIN extra; it is shown after the plate prefix and sent
     * with every request.
     */
    var vin = ""
    override fun initSystemBar() {
        // Makes both system bars transparent with dark icons; onCreate then pads llContent by the
        // status bar height so content is not drawn under it.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            transparentNavigationBar()
            navigationBarDarkIcon(true)
        }.init()
    }

    /**
     * java.time classes (LocalDate, LocalDateTime, DateTimeFormatter) used here and in formatDate
     * need API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            vin = bundle.getString("BINDVIN", "")
            // Defaults to false when the extra is absent; the flag is passed to the adapter and to
            // both report screens.
            isEvCar = bundle.getBoolean("ISEVCAR")
        }
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        binding.llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            ActivityUtils.finishActivity(this@JourneyMyActivity)
        }

        binding.tvCarPlate.text = "示例汽车·${vin}"
        binding.toggleJourney.setOnCheckedChangeListener(JourneyMyCheckedListener(this))

        // Initial quick-range state shows only the seven-day option; opening the calendar swaps
        // this to the current-month option.
        binding.tvCurrentMonthSelect.visibility = View.GONE
        binding.tvSevenDaySelect.visibility = View.VISIBLE
        binding.viewRangeSeparate.visibility = View.GONE
        binding.tvSelectRange.setOnClickListener(JourneyMyClickListener(this, 2))
        binding.tvCurrentMonthSelect.setOnClickListener(JourneyMyClickListener(this, 3))
        binding.tvSevenDaySelect.setOnClickListener(JourneyMyClickListener(this, 4))

        // 初始化自定义 BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogBg)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
        bottomSheetDialog.setContentView(view)
        // 设置BottomSheet的状态
        bottomSheetDialog.behavior.apply {

            state = BottomSheetBehavior.STATE_EXPANDED

        }


        val calendar: CalendarView = view.findViewById(R.id.calendar)
        val calendarTitle: TextView = view.findViewById(R.id.tv_current_month)
        val closeButton: Button = view.findViewById(R.id.btn_confirm)
        // Tomorrow in yyyy-MM-dd form, passed as the calendar's minimum disabled date, so on the
        // 10th any day from the 11th onward cannot be picked.
        val disableMinTime = LocalDate.now().plusDays(1).format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        calendar.apply {

            setMonthScrollable(true)
            setDate(Date())
            // Interval mode lets the user pick a start and an end day, reported through the
            // interval listener set below.
            setInterval(true)
            setDisableMinTime(disableMinTime)

        }

        // Title starts at the month set by setDate(Date()), and the change listener keeps it in
        // step when the arrows or scrolling move the month.
        calendarTitle.text = "${calendar.year}年${calendar.month}月"
        view.findViewById<ImageView>(R.id.img_pre_month).setOnClickListener {

            calendar.moveToPreMonth()
        }

        view.findViewById<ImageView>(R.id.img_next_month).setOnClickListener {

            calendar.moveToNextMonth()
        }

        calendar.setOnCalendarChangeListener { calendarViewModel, year, month ->

            calendarTitle.text = "${year}年${month}月"

        }

        // One listener instance handles both interval and single-day picks, formatting dates with
        // the yyyy.MM.dd pattern.
        val calendarSelectListener = CalendarSelectListener(simpleDateFormat, this)
        calendar.setOnIntervalSelectListener(calendarSelectListener)
        calendar.setOnItemSelectListener(calendarSelectListener)
        closeButton.setOnClickListener(DateConfirmClickListener(bottomSheetDialog, this))

        binding.ivCalendar.setOnClickListener {
            bottomSheetDialog.show()
            // Clears any previous pick each time the sheet opens, so a new range always starts
            // from scratch.
            calendar.reset()
            binding.tvCurrentMonthSelect.visibility = View.VISIBLE
            binding.tvSevenDaySelect.visibility = View.GONE
            binding.viewRangeSeparate.visibility = View.GONE
        }
        binding.btnCreateReport.setOnClickListener(JourneyMyClickListener(this, 1))

        viewModel.drivingAnalysisliveData.observe(this) {
            parseState(it, { dto: DrivingBehaviorAnalysisDTO? ->
                binding.tvEndTime.text =
                    LocalDateTime.now()
                        .format(
                            DateTimeFormatter.ofPattern(
                                "yyyy年MM月dd日 HH:mm:ss"
                            )
                        )
                // The list is about to be rebuilt, so old checked states and position-keyed
                // selections would point at the wrong rows; they are cleared and the button is
                // greyed before refilling.
                rateBeans.clear()
                adapter?.checkedStates?.clear()
                selectedItems.clear()
                updateConfirmColor()
                // Each day may hold several routes; every route becomes one row carrying its day's
                // date, so two days with three and one routes give four rows.
                dto?.items?.forEach { detail ->
                    detail.routes?.forEach { route ->
                        rateBeans.add(
                            JourneyRateBean(route.id).apply {
                                date = detail.date
                                begin = route.begin
                                end = route.end
                                maxSpeed = route.maxSpeed
                                energyConsumption = route.energyConsumption
                                mileage = route.mileage
                                runningTime = route.runningTime
                                totalScore = route.totalScore
                                totalWeight = route.totalWeight
                                scores = route.scores
                                updateTime = route.updateTime
                                suggestionCount = route.suggestionCount
                            })
                    }
                }
                adapter?.notifyDataSetChanged()
                // The empty view is shown whenever no route survives flattening, including when
                // dto or its items is null.
                if (rateBeans.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                } else {
                    binding.llEmpty.visibility = View.GONE
                }
            }, { error: ApiResult.Error ->
                dismissLoading()
                ToastUtils.showLong(error.description)
            })
        }
        viewModel.drivingAnalysisliveMergeData.observe(this) {
            parseState(it, { dto: DrivingBehaviorAnalysisMergeDTO? ->
                if (dto != null) {
                    // Navigation only happens for a non-null merge result; a null success leaves
                    // the screen unchanged.
                    ARouter.getInstance().build("/serve/JourneyRateActivityMerge")
                        .withParcelable("ITEM", dto)
                        .withString("BINDVIN", vin)
                        .withBoolean("ISEVCAR", isEvCar)
                        .navigation()
                }
            }, { error: ApiResult.Error ->
                dismissLoading()
                ToastUtils.showLong(error.description)
            })

        }
        val now = LocalDate.now()
        // Builds the first of the current month from the yyyy-MM prefix, so on the 15th the
        // default range runs from the 01 to the 15 of that month.
        startDate = now.format(DateTimeFormatter.ofPattern("yyyy-MM")) + "-01"
        endDate = formatDate(now)
        adapter = JourneyListAdapter(rateBeans, isEvCar,this)
        val layoutManager = LinearLayoutManager(this)
        binding.rv?.layoutManager = layoutManager
        binding.rv?.adapter = adapter
        adapter?.itemClickListener =
            object : JourneyListAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int, kind: Int) {
                    // Only kind 1 opens the single-route report; other kinds are ignored here.
                    if (kind == 1) {

                        ARouter.getInstance().build("/serve/JourneyRateActivity")
                            .withParcelable("ITEM", rateBeans[position])
                            .withString("BINDVIN", vin)
                            .withBoolean("ISEVCAR", isEvCar)
                            .navigation()
                        rateBeans[position].toString()
                    }
                }

            }

        adapter?.itemSelectChangeListener = object :
            JourneyListAdapter.OnItemSelectChangeListener {
            @SuppressLint("ResourceAsColor")
            override fun onItemSelectChange(id: String, position: Int, isChecked: Boolean) {


                if (isChecked) {
                    // Keyed by position, so checking the same row again overwrites its entry
                    // rather than adding a second one.
                    selectedItems[position] = id // 添加选中项以及其所在的位置信息
                } else {
                    selectedItems.remove(position) // 移除未选中项
                }

                updateConfirmColor()

            }

        }

        doDrivingAnalysisRequest()

    }

    /**
     * Reads startDate and endDate at call time, so callers must update those fields before
     * calling; appId is null when no config model is loaded.
     */
    fun doDrivingAnalysisRequest() {
        showLoading()
        viewModel.carDrivingAnalysis(
            CarDrivingAnalysisReqBean(
                appId = BaseConfigUtil.configModel?.appId,
                beginDate = startDate,
                endDate = endDate,
                vin = vin

            )
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun formatDate(time: LocalDate): String {
        // Same yyyy-MM-dd pattern as the request's begin date, so both ends of the range share one
        // format.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return time.format(formatter)
    }

    private fun updateConfirmColor() {
        // The report button is greyed out for zero or one checked route and turns blue only from
        // two upward, as its click handler merges 2 to 20 routes.
        if (selectedItems.isEmpty() || selectedItems.size == 1) {
            binding.btnCreateReport.setTextColor(
                Color.parseColor(
                    "#A0A2AD"
                )
            );

        } else {
            binding.btnCreateReport.setTextColor(
                Color.parseColor(
                    "#2478FF"
                )
            );
        }

    }



}
