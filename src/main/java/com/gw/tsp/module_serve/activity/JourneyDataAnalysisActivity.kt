/*
 * Shows yesterday's driving statistics for one vehicle. The VIN and EV flag come from the launch
 * extras. onCreate first registers an observer on the view model's driving-analysis LiveData, then
 * requests the analysis, so the result always arrives at an active observer. The observer fills
 * the score, mileage, top speed, energy use and run time from the first returned item. The VIN and
 * EV flag are also passed on when opening the journey list screen.
 */
package com.gw.tsp.module_serve.activity

import android.animation.ValueAnimator
import android.icu.text.DecimalFormat
import android.os.Build
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.CarDrivingAnalysisReqBean
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.module_serve.databinding.ActivityDataAnalysisBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Route(path = "/serve/JourneyDataAnalysisActivity")
class JourneyDataAnalysisActivity : BaseActivity<ActivityDataAnalysisBinding>(ActivityDataAnalysisBinding::inflate) {
    private val viewModel: ServeViewModel by viewModels();
    private var bindVin = ""
    private var isEvCar = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            transparentNavigationBar()
            navigationBarDarkIcon(true)
            init()
        }
    }

    /**
     * Requires API 26 because the request dates are built with java.time LocalDate and
     * DateTimeFormatter.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Missing extras leave bindVin empty and isEvCar false, so the default labels and an
            // empty VIN are used.
            bindVin = extras.getString("BINDVIN", "")
            isEvCar = extras.getBoolean("ISEVCAR")
        }
        viewBinding.rlTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.btnMyJourney.setOnClickListener { navigateToMyJourney() }
        viewBinding.tvCarRecord.setOnClickListener { navigateToMyJourney() }
        if (isEvCar) {
            viewBinding.tvEnergyConsumptionTip.text = "百公里能耗(kwh/100km)"
        }
        // The header date is now minus 24 hours in milliseconds. This gives the same calendar day
        // as the request's yesterday unless the day changes between the two calls.
        viewBinding.tvCarRecord.text = "昨日征程统计 日期:" + TimeUtils.millis2String(TimeUtils.getNowMills() - 24 * 60 * 60 * 1000, SimpleDateFormat("yyyy年MM月dd日"));

        // The observer is registered before carDrivingAnalysis runs below, so the response is not
        // delivered before anyone listens. A null or empty items list leaves every field
        // unchanged.
        viewModel.drivingAnalysisliveData.observe(this, Observer { result ->
            convertActivityResult(result, onSuccess = { data ->
                if ((data?.items?.size ?: 0) > 0) {

                    data?.items?.get(0)?.let {
                        it.totalScore?.toDouble()?.let {
                            startNumberDanceAnimation(viewBinding.tvRate, it)
                        }
                        it.mileage?.toInt()?.let {
                            startNumberDanceAnimation(viewBinding.tvMileage, it)
                        }
                        it.maxSpeed?.toInt()?.let {
                            viewBinding.tvTopSpeed.text = it.toString()
                        }
                        // Consumption per 100 km is energyConsumption divided by mileage times
                        // 100. For example, 12 over 80 km gives 15.0. It is skipped when mileage
                        // is zero or absent, which avoids dividing by zero.
                        it.energyConsumption?.toDouble()?.let { energyConsumption ->
                            it.mileage?.toInt()?.takeIf { m -> m > 0 }?.let { oil ->
                                viewBinding.tvEnergyConsumption.text = DecimalFormat("0.0").format(energyConsumption / oil * 100).toString()
                            }
                        }
                        // Route running times are summed and then split as seconds. For example,
                        // 5430 gives 1 hour and 30 minutes, shown as "01:30".
                        var runingTimes = 0;
                        for (runningTime in it.routes) {
                            runingTimes += runningTime.runningTime.toInt()
                        }
                        val hours = runingTimes / 3600
                        val minutes = (runingTimes % 3600) / 60
                        viewBinding.tvRunTime.text = String.format("%02d:%02d", hours, minutes)

                    }

                }
            }, onError = {
                dismissLoading();
                ToastUtils.showLong(it.description)
            })
        }
        )

        val yesterday = LocalDate.now().minusDays(1)
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedYesterdayLocalDate = yesterday.format(formatter)
        val formattedCurrentDate = currentDate.format(formatter)

        val currentDateTime = System.currentTimeMillis()
        // The start and end dates are both yesterday, so the request covers a single day.
        val req = CarDrivingAnalysisReqBean(
            BaseConfigUtil.configModel?.appId,
            formattedYesterdayLocalDate,
            formattedYesterdayLocalDate,
            bindVin
        );

        viewModel.carDrivingAnalysis(req)
    }

    /**
     * Forwards the same VIN and EV flag this screen received, so the journey list shows the same
     * vehicle.
     */
    fun navigateToMyJourney() {
        ARouter
            .getInstance()
            .build("/serve/JourneyMyActivity")
            .withString("BINDVIN", bindVin)
            .withBoolean("ISEVCAR", isEvCar)
            .navigation()
    }

    // Counts the shown value up from 0 to the target number
    private fun startNumberDanceAnimation(textView: TextView, number: Number) {
        // Animates from 0 to the target over 500 ms, and the accelerating interpolator makes the
        // count speed up toward the end.
        val animator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(500)
        // The pattern shows one decimal only when a Float is passed, and whole numbers for any
        // other Number type.
        val format = "%1\$01." + (if (number is Float) "1" else "0") + "f"
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            textView.text = String.format(format, it.animatedValue)
        }
        animator.start()
    }


}
