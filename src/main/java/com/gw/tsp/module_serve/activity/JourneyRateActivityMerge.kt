/*
 * Displays a merged driving-behaviour analysis on the same layout as the single-journey screen.
 * onCreate reads a VIN, an EV flag and a DrivingBehaviorAnalysisMergeDTO from the intent extras,
 * then fills the time range, addresses, mileage, energy use, polygon and total score. The score
 * axes come from the DTO's scores list, but the tips come from the items of every route and are
 * numbered across all routes by addTipView. The number of tips added decides whether a praise
 * dialog is shown at 500 ms and dismissed at 2000 ms through one shared Handler, which onDestroy
 * clears.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Color
import android.icu.text.DecimalFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.DrivingBehaviorAnalysisMergeDTO
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ActivityJourneyRateBinding
import com.gw.tsp.module_serve.fragment.PraiseDialogFragment
import com.gyf.immersionbar.ImmersionBar
import q.rorbin.verticaltablayout.util.DisplayUtil

@Route(path = "/serve/JourneyRateActivityMerge")
class JourneyRateActivityMerge :
    BaseActivity<ActivityJourneyRateBinding>(ActivityJourneyRateBinding::inflate) {
    private var vin: String = ""
    /**
     * Null when the extras lack ITEM; every read below uses safe calls, so the views get fallback
     * text instead.
     */
    private var journeyDto: DrivingBehaviorAnalysisMergeDTO? = null
    private var isEvCar: Boolean = false
    /**
     * Holds the two delayed praise dialog callbacks and is bound to the looper of the thread that
     * creates the activity.
     */
    private val handler = Handler()

    /**
     * Needed because addTipView sets TextView.lineHeight, which is available only from API 28.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            // The default keeps vin non-null when the key is absent; getBoolean below falls back
            // to false.
            vin = extras.getString("BINDVIN", "")
            isEvCar = extras.getBoolean("ISEVCAR")
            journeyDto = extras.getParcelable("ITEM")
        }
        journeyDto.toString()
        // The status bar is set not to fit system windows, so this padding keeps the content below
        // it.
        viewBinding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.backButton.setOnClickListener { finish() }
        viewBinding.carPlateText.text = "远航卡车·$vin"
        // Each endpoint time is parsed from the "yyyy-MM-dd HH:mm:ss" pattern and rewritten in the
        // Chinese pattern, and the two are joined by '-'.
        viewBinding.timeText.text = StringBuilder()
            .append(
                TimeDateUtil.formatDate(
                    TimeDateUtil.parseDate(
                        journeyDto?.begin?.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "yyyy年MM月dd日 HH:mm:ss"
                )
            )
            .append(
                '-'
            )
            .append(
                TimeDateUtil.formatDate(
                    TimeDateUtil.parseDate(
                        journeyDto?.end?.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "yyyy年MM月dd日 HH:mm:ss"
                )
            )
            .toString()
        // A null address is turned into the text "null" by toString on the nullable value.
        viewBinding.addressStartText.text = journeyDto?.begin?.address.toString()
        viewBinding.addressEndText.text = journeyDto?.end?.address.toString()
        journeyDto?.mileage?.toDouble()?.let {
            val format = DecimalFormat("0.0")
            // One decimal place is kept, so 12.36 shows as 12.4.
            viewBinding.mileageText.text = format.format(it).toString()
        }
        // Consumption per 100 km. For example, 8.4 over 60.0 km gives 14.0. It is set only when
        // both values exist and mileage is not zero.
        journeyDto?.energyConsumption?.toDouble()?.let {
            val format = DecimalFormat("0.0")
            viewBinding.energyConsumptionText.text = format.format(it).toString()
            journeyDto?.mileage?.toDouble()
                ?.takeIf { i -> i != 0.0 }
                ?.let { i ->
                    viewBinding.energyConsumptionAvText.text =
                        format.format(it / i * 100).toString()
                }
        }

        if (isEvCar) {
            viewBinding.energyConsumptionUnitText.text = "(kwh)"
            viewBinding.energyConsumptionAvUnitText.text = "(kwh/100km)"
        } else {
            viewBinding.energyConsumptionUnitText.text = "(L)"
            viewBinding.energyConsumptionAvUnitText.text = "(L/100km)"
        }
        // Both lists grow together, so the same index gives an axis value and its name.
        val scoresInfoList: MutableList<Float> = java.util.ArrayList()
        val scoresInfoNameList = ArrayList<String>()
        journeyDto?.scores?.forEach {
            // Each value is divided by 100 before it is handed to the polygon.
            scoresInfoList.add((it.value / 100).toFloat())
            scoresInfoNameList.add(it.name)
        }
        // Number of suggestion tips added for the merged routes
        var tem = 0
        // Routes are walked in order, and a route with null items is skipped. tem carries over
        // between routes, so two suggestions in the first route and one in the second are numbered
        // 1, 2 and 3.
        journeyDto?.routes?.stream()?.forEach { route ->
            route.items?.forEach { score ->
                if (!TextUtils.isEmpty(score.suggestion)) {
                    addTipView("${++tem}、【${score.name}】${score.suggestion}")
                }
            }
        }
        // No suggestions: show the praise dialog and dismiss it after a while
        if (tem == 0) {
            addTipView("驾驶行为很优秀，继续保持哦~")
            val praiseDialogFragment = PraiseDialogFragment()
            handler.postDelayed({
                // The show is skipped once the state is saved, because committing a DialogFragment
                // then would throw.
                if (!supportFragmentManager.isStateSaved) {
                    praiseDialogFragment.show(
                        supportFragmentManager,
                        PraiseDialogFragment::class.java.name
                    )
                }
            }, 500)
            // isAdded guards against a show that never happened; the state-loss dismissal still
            // runs if the state was saved in the 1.5 s gap.
            handler.postDelayed({
                if (praiseDialogFragment.isAdded) praiseDialogFragment.dismissAllowingStateLoss()
            }, 2000)
        }
        // Both lists must be set before refresh redraws the polygon.
        viewBinding.polygonView.setPointValue(scoresInfoList)
        viewBinding.polygonView.setPointName(scoresInfoNameList)
        viewBinding.polygonView.refresh()
        val format = DecimalFormat("0.0")
        // A null total score falls back to defaultScore and displays as 0.0.
        viewBinding.totalScoreText.text =
            format.format(journeyDto?.totalScore ?: defaultScore).toString()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun addTipView(content: String) {
        val textView = TextView(this).also {
            it.setText(content)
            it.setTextColor(Color.parseColor("#0F1729"))
            it.lineHeight = DisplayUtil.dp2px(this, 24f)
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtil.dp2px(this@JourneyRateActivityMerge, 12f)
            }
        }
        viewBinding.mainContentLayout.addView(textView)
    }

    override fun onDestroy() {
        // Cancels the pending dialog callbacks so they never run against a destroyed activity's
        // fragment manager.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F0F1F5)
            .fitsSystemWindows(false)
            .init()
    }

    companion object {
        /**
         * Fallback used when the DTO has no total score.
         */
        const val defaultScore: Int = 0
    }
}
