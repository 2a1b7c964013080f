/*
 * Lets the user book, change or cancel a scheduled OTA upgrade for the currently selected vehicle,
 * using a time wheel and two buttons. An action starts with scheduleUpgrade(false) or
 * cancelScheduled(false), which stores requestedAction and queries vehicle status. The status
 * observer either reissues the action with true straight away, or sends a wake-up request first. A
 * returned work number is then polled through startOtaOperate every 5 seconds until a final status
 * or a 70-second timeout. The fields requestedAction, currentAction, workNumber and
 * commandSentTime carry this state between the LiveData observers and the main-thread handler.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.Constants
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.databinding.MineActivityOtaUpgradeScheBinding
import com.gw.tsp.module_mine.utils.RSAKeyPairGenerator
import com.gw.tsp.module_mine.viewmodel.OTAViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * OTA升级-预约升级
 */
@Route(path = "/mine/OTAUpgradeScheduledActivity")
class OTAUpgradeScheduledActivity :
    BaseActivity<MineActivityOtaUpgradeScheBinding>(MineActivityOtaUpgradeScheBinding::inflate) {
    /**
     * Parsed from the stored "vehicle_bind_info" JSON in onCreate and only assigned when that
     * string is non-empty; the status observer reads it again when the vehicle needs waking.
     */
    private lateinit var userCarBean: UserCarBean
    /**
     * Read from the "ISCHANGE" extra. True shows the existing booking with change and cancel
     * buttons; false shows the new-booking layout.
     */
    var isChange = false
    /**
     * vinStr and appointmentTime are set only in onCreate, from the car whose VIN matches
     * "current_select_vin_num"; every request built here reads vinStr.
     */
    lateinit var vinStr: String
    lateinit var appointmentTime: String
    private val viewModel by viewModels<OTAViewModel>()
    /**
     * Step the current polling belongs to: "WAKE_UP", "OTA_SCHEDULED" or "OTA_CANCEL_SCHEDULED".
     * On status 3 it decides between resuming the requested action and finishing with a success
     * toast.
     */
    var currentAction: String? = null
    /**
     * The operation the user asked for, kept across the status query and any wake-up so the same
     * operation can be reissued with isRequestVehicle true.
     */
    private var requestedAction: String? = null
    /**
     * Job identifier returned by the wake-up or operate calls and polled by startOtaOperate. It is
     * cleared on success or failure, so a poll message that fires afterwards does nothing.
     */
    private var workNumber: String? = null
    /**
     * Set when a vehicle status response arrives; the 70-second timeout in the status-1 branch is
     * measured from it. A value of 0 turns the timeout check off.
     */
    private var commandSentTime: Long = 0
    /**
     * Message code for the delayed poll sent by the status-1 branch of the result observer.
     */
    private val checkOperateMsg = 10002
    /**
     * Result code passed to setResult when the screen closes after an operation.
     */
    private val RESULT_SUCCESS = 20001
    /**
     * Runs on the main looper. For checkOperateMsg it polls again with whatever workNumber holds
     * when the message fires, not the value it had when the message was queued.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                checkOperateMsg -> {
                    workNumber?.run {
                        startOtaOperate(this@OTAUpgradeScheduledActivity, this)
                    }
                }
                else -> {}
            }
        }
    }


    companion object {
        private const val DEFAULT_RESULT = 0
        /**
         * Shows the loading view, stores the work number and asks otaOperateResult for that job's
         * state. Only vin and workNumber carry values: taskId and type are empty and time is 0.
         * The answer arrives in otaOperaterResultLiveData, whose observer may call this again,
         * which forms the polling loop.
         */
        fun startOtaOperate(
            activity: OTAUpgradeScheduledActivity,
            workNumber: String
        ) {
            activity.showLoading()
            activity.workNumber = workNumber
            val data = BizData(
                appId = BaseConfigUtil.configModel?.appId,
                taskId = "",
                type = "",
                time = 0,
                vin = activity.vinStr,
                workNumber = workNumber
            )
            val requestBean = OTARequestBean(
                bizData = data,
                deviceId = DeviceUtils.getUniqueDeviceId()
            )
            activity.viewModel.otaOperateResult(requestBean)
        }
    }

    /**
     * Drops queued poll messages and the pending one-second wake-up runnable, so neither can start
     * a request after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isChange = intent.getBooleanExtra("ISCHANGE", false)

        // Uses the first group in userCarDTOList and the first car in it whose VIN equals the
        // stored selection.
        if (XKeyValue.getString("vehicle_bind_info", "").isNotEmpty()) {
            userCarBean = MoshiUtils.fromJson(
                XKeyValue.getString("vehicle_bind_info", ""),
                UserCarBean::class.java
            )!!
            if (userCarBean.userCarDTOList != null && userCarBean.userCarDTOList?.get(0)
                    .isNullOrEmpty().not()
            ) {
                val userCarDtoS = userCarBean.userCarDTOList?.get(0)
                val filterUserCar =
                    userCarDtoS!!.filter { it.carVin == XKeyValue.getString("current_select_vin_num") }
                filterUserCar.get(0).let { userCarDto ->

                    vinStr = userCarDto.carVin.toString()
                    // The nullable appointment time is turned into text with toString, so a
                    // missing value becomes the string "null".
                    appointmentTime = userCarDto.upgradeCurrentInfo?.upgradeInfo?.appointmentTime.toString()
                }

            }
        }

        // padding
        val padding = CommonSize.getStatusBarHeight() + CommonSize.defaultSpacing + 4
        // The padding sum is treated as dp and converted to pixels. The content gets it on both
        // sides, and the title bar gets it horizontally and half of it vertically.
        viewBinding.rlContent.setPadding(
            ScreenUtil.dip2px(padding.toFloat()),
            0,
            ScreenUtil.dip2px(padding.toFloat()),
            0
        )
        viewBinding.titleBar.setChildPadding(
            ScreenUtil.dip2px(padding.toFloat()),
            ScreenUtil.dip2px((padding / 2).toFloat())
        )

        // Only the left (back) action does anything; it closes the screen.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: View?) {

            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onLeftClick(titleBar: View?) {
                finish()
            }
        })

        // Change mode: the main button becomes "cancel booking" with the secondary style, and the
        // change button is made visible.
        if (isChange) {
            viewBinding.titleBar.titleView.text = "升级倒计时"
            viewBinding.tvTip1.text = "本次预约升级时间"
            viewBinding.tvTip2.text = "系统将在用户选定的预约时间自动升级"
            viewBinding.tvScheduledChange.visibility = View.VISIBLE
            viewBinding.tvScheduledCancel.text = "取消预约升级"
            viewBinding.tvScheduledCancel.setTextColor(resources.getColor(R.color.color_212121))
            viewBinding.tvScheduledCancel.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.mine_button2_bg_normal,
                    null
                )
            // The day label comes from whether the stored appointment falls on the current date;
            // anything else is shown as tomorrow.
            if (TimeUtils.isToday(appointmentTime)) {
                viewBinding.timeWheel.setDay("今天")
            } else {
                viewBinding.timeWheel.setDay("明天")
            }

            // Without an appointment (another car's), the wheel keeps its default time.
            TimeUtils.string2Date(appointmentTime)?.let {
                viewBinding.timeWheel.setDefaultValue(TimeEntity.target(it.hours, it.minutes, 0))
            }

        } else {
            // New-booking mode: the change button is hidden but keeps its layout space, and the
            // main button confirms a booking.
            viewBinding.titleBar.titleView.text = "预约升级"
            viewBinding.tvTip1.text = "请选择您的升级时间"

            viewBinding.tvTip2.text = "预约升级时间最长不得超过24小时"

            viewBinding.tvScheduledChange.visibility = View.INVISIBLE
            viewBinding.tvScheduledCancel.text = "确认预约"
            viewBinding.tvScheduledCancel.setTextColor(resources.getColor(R.color.color_2478FF))
            viewBinding.tvScheduledCancel.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_btn_bg2,
                    null
                )
            // 获取当前时间
            val currentDate = TimeUtils.getNowDate()

            val calendar: Calendar = Calendar.getInstance()


            val nowTime = LocalDateTime.now() // 获取当前时间

            // Default wheel time is the next 5-minute mark plus 5 more minutes. For example, at
            // 10:07 the remainder is 2 and the delay is 3, so 8 minutes are added, giving 10:15;
            // at 10:05 it is 10:10.
            val remainder = nowTime.minute % 5 // 获取当前分钟与5的余数
            val delayMinute = (5 - remainder) % 5 // 根据余数计算延迟的分钟数

            // 对齐到5分钟后，再多加5分钟
            val nextFiveMinuteLocalDateTime =
                nowTime.plusMinutes((delayMinute + 5).toLong())


            val oneDayAfter = nowTime.plusDays(1).withHour(0).withMinute(0)
            val nextDayData = if (nextFiveMinuteLocalDateTime.isAfter(nowTime)) {
                nextFiveMinuteLocalDateTime
            } else {
                oneDayAfter
            }

            nowTime.toString()


            nextDayData.toString()

            currentDate.day
            nextDayData.dayOfMonth


            // Because the default time always lies 6 to 10 minutes ahead, it can fall past
            // midnight. For example, at 23:57 the delay is 3, so 8 minutes are added, giving 00:05
            // and the label "明天".
            viewBinding.timeWheel.setDay(if (nextDayData.toLocalDate() == nowTime.toLocalDate()) "今天" else "明天")

            // The wheel starts at the hour and minute of that default, with seconds at 0.
            viewBinding.timeWheel.setDefaultValue(
                TimeEntity.target(
                    nextDayData.hour,
                    nextDayData.minute,
                    0
                )
            )


        }
        // Sets the wheel labels so it reads as HH:MM: a colon after the hour and nothing after the
        // minute or second.
        viewBinding.timeWheel.run {
            hourLabelView.text = ":"
            minuteLabelView.text = ""
            secondLabelView.text = ""
        }
        // Even in change mode, this button books a new time through the same scheduling path,
        // after its confirm dialog. The main button cancels (confirmed) in change mode and
        // confirms a new booking otherwise.
        viewBinding.tvScheduledChange.setOnClickListener(OTAUpgradeScheduledClickListener(this, 0))
        viewBinding.tvScheduledCancel.setOnClickListener(OTAUpgradeScheduledClickListener(this, 1))

        // Four observers chain the flow: status query, wake-up, operate, and polling of the
        // operation's result.
        viewModel.run {
            // Only a non-empty status list is handled, and its first entry is used. Receiving it
            // starts the 70-second timeout window. When tboxState is 0, the requested action is
            // sent directly; any other value (including null) takes the wake-up path.
            queryVehicleStatusResultLiveData.observe(this@OTAUpgradeScheduledActivity) { result -> convertActivityResult(result, { loginResult ->
                if (loginResult != null && loginResult.size > 0) {
                    commandSentTime = System.currentTimeMillis()

                    val carStatus = loginResult[0]
                    val wakeStatus = carStatus?.tboxState?.tboxState
                    if (wakeStatus == 0) {
                        if (requestedAction == "OTA_SCHEDULED") {
                            scheduleUpgrade(true)
                        } else if (requestedAction == "OTA_CANCEL_SCHEDULED") {
                            cancelScheduled(true)
                        }

                    } else {
                        // Wake-up is sent only when hasUpgradeCar is 1; otherwise nothing more is
                        // requested and the flow stops here. The request carries only the app id
                        // and VIN.
                        if (userCarBean.hasUpgradeCar == 1) {
                            if (userCarBean.userCarDTOList != null && userCarBean.userCarDTOList?.get(
                                    0
                                ).isNullOrEmpty().not()
                            ) {
                                val userCarDtoS = userCarBean.userCarDTOList?.get(0)
                                val filterUserCar =
                                    userCarDtoS!!.filter { it.carVin == XKeyValue.getString(
                                        "current_select_vin_num"
                                    ) }
                                filterUserCar.get(0).let { userCarDto ->
                                    //可以升级 1才能唤醒
                                    val vin = userCarDto.carVin.toString()
                                    val data = BizData(
                                        BaseConfigUtil.configModel?.appId,
                                        taskId = null,
                                        type = null,
                                        time = null,
                                        vin = vin
                                    )
                                    val requestBean = OTARequestBean(
                                        bizData = data,
                                        deviceId = DeviceUtils.getUniqueDeviceId()
                                    )
                                    // The body is signed only on API 26 and above; the wake-up
                                    // request is sent on every version.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        val bodyString =
                                            RSAKeyPairGenerator.toJsonStringNew(requestBean)
                                        // 对请求体签名
                                        KeyUtils.signRequest(
                                            this@OTAUpgradeScheduledActivity,
                                            hashMapOf("body" to bodyString)
                                        )
                                    }
                                    viewModel.wakeUpVehicle(requestBean)
                                }
                            }  // 可以升级
                        }

                    }
                }
            }) }

            // After a wake-up succeeds, its work number is stored and polled after one second,
            // with currentAction marked "WAKE_UP" so that a status of 3 resumes requestedAction.
            otaWakeUpVehicleResultLiveData.observe(this@OTAUpgradeScheduledActivity) { result -> convertActivityResult(result, {


                it?.run {
                    this.workNumber?.run {
                        this@OTAUpgradeScheduledActivity.workNumber = this
                        handler.postDelayed(
                            {
                                this@OTAUpgradeScheduledActivity.currentAction = "WAKE_UP"
                                startOtaOperate(this@OTAUpgradeScheduledActivity, this)
                            },
                            1000
                        );

                    }
                }

            }) }

            // Result of a schedule or cancel request: its work number becomes the job that is
            // polled, and polling starts at once.
            otaOperaterLiveData.observe(this@OTAUpgradeScheduledActivity) { result -> convertActivityResult(result, { querryStatusResult ->

                querryStatusResult?.run {
                    val vin = this.vin
                    workNumber?.run {

                        this@OTAUpgradeScheduledActivity.workNumber = this
                        startOtaOperate(this@OTAUpgradeScheduledActivity, this)

                    }
                }
            }) }
            // Each poll result is handled by status: 1 is still running, 2, 4 and 5 are failures,
            // 3 is success, and anything else closes the screen unless a wake-up is in progress.
            otaOperaterResultLiveData.observe(this@OTAUpgradeScheduledActivity) { result -> convertActivityResult(result, { operateResult ->
                val status = operateResult?.status

                when (status) {
                    // Timeout test: if 65 seconds have passed since commandSentTime, another poll
                    // is queued for 5 seconds later. A status of 1 received at 70 seconds or more
                    // stops polling with a timeout toast. The abs calls make the sign of the span
                    // irrelevant.
                    1 -> {
                        //需要判断是否超时
                        val timeSpanDiffSecond =
                            TimeUtils.getTimeSpanByNow(commandSentTime, TimeConstants.SEC)
                        val diff = System.currentTimeMillis() - commandSentTime
                        val exceedTimeDiff = Math.abs(timeSpanDiffSecond)
                        if (commandSentTime != 0L && Math.abs(timeSpanDiffSecond) >= 70) {

                            com.blankj.utilcode.util.ToastUtils.showLong("指令执行超时")
                            dismissLoading()
                            commandSentTime = 0
                            TimeUtils.getTimeSpanByNow(0, TimeConstants.SEC)
                        } else {
                            workNumber?.run {
                                handler.sendEmptyMessageDelayed(
                                    checkOperateMsg,
                                    5 * 1000L
                                )

                            }
                        }
                    }
                    // The failure toast depends on the result's type: 1 for immediate upgrade, 2
                    // for booking, 3 for cancel. Any other type only dismisses the loading view.
                    2, 4, 5 -> {
                        // 失败
                        workNumber = null
                        dismissLoading()
                        when (operateResult?.type) {
                            1 -> {
                                ToastUtils.show("升级失败，请稍后重试")
                            }

                            2 -> {
                                ToastUtils.show("预约升级失败，请稍后重试")
                            }

                            3 -> {
                                ToastUtils.show("取消预约升级失败，请稍后重试")
                            }
                        }
                    }

                    // After a successful wake-up, the requested action is reissued. That call sets
                    // currentAction to the real operation, so its own success reaches the else
                    // branch. The loading view stays up between the two jobs.
                    3 -> {
                        // 成功

                        workNumber = null
                        if ("WAKE_UP" == currentAction) {
                            // 预约升级和取消升级流程中，成功后需要唤醒成功后继续操作
                            if (requestedAction == "OTA_SCHEDULED") {
                                scheduleUpgrade(true)
                            } else if (requestedAction == "OTA_CANCEL_SCHEDULED") {
                                cancelScheduled(true)
                            }
                        } else {
                            commandSentTime = 0
                            dismissLoading()
                            if (currentAction == "OTA_SCHEDULED") {
                                ToastUtils.show("预约升级成功")

                            } else if (currentAction == "OTA_CANCEL_SCHEDULED") {
                                ToastUtils.show("取消预约升级成功")

                            }

                            // This is a new local Handler, not the field, so onDestroy does not
                            // cancel this one-second delayed close.
                            val handler = Handler()
                            val delay = 1000 // 延迟时间（毫秒）
                            handler.postDelayed({
                                setResult(RESULT_SUCCESS)
                                finish()
                                // Also asks the shared activity tracker to finish any other open
                                // instance of this screen.
                                ActivityUtil.getInstance()
                                    .finishActivity(
                                        OTAUpgradeScheduledActivity::class.java
                                    )
                            }, delay.toLong())

                        }
                    }

                    else -> {
                        // Closes with a success result on any other status, including a null
                        // result, except while a wake-up is being polled.
                        if ("WAKE_UP" != currentAction) {
                            dismissLoading()
                            setResult(RESULT_SUCCESS)
                            finish()
                            ActivityUtil.getInstance()
                                .finishActivity(
                                    OTAUpgradeScheduledActivity::class.java
                                )
                        }
                    }

                }

            }) }

        }
    }

    /**
     * With false, it only records the request and queries vehicle status. With true, it turns the
     * wheel selection into a timestamp, corrects it, checks the allowed range, and sends a signed
     * booking request.
     */
    fun scheduleUpgrade(isRequestVehicle: Boolean) {
        if (isRequestVehicle) {
            currentAction = "OTA_SCHEDULED"

            // The hour and minute are padded to two digits so the "yyyy-MM-dd HH:mm:ss" string can
            // be parsed.
            val selectedHour =
                padTwoDigits(viewBinding.timeWheel.selectedHour.toString())
            val selectedMinute =
                padTwoDigits(viewBinding.timeWheel.selectedMinute.toString())
            // "Tomorrow" is the current time plus 86400000 ms (24 hours), formatted as a date
            // only; the picked time of day is then appended.
            var millis = if (viewBinding.timeWheel.isTodaySelected()) {
                // 今天
                val date = TimeUtils.getNowMills()

                TimeUtils.millis2String(date, "yyyy-MM-dd")

            } else {
                val date = TimeUtils.getNowMills() + 86400000

                TimeUtils.millis2String(date, "yyyy-MM-dd")

            }

            millis += " $selectedHour:$selectedMinute:00"
            var stampTime = TimeUtils.string2Millis(millis)
            // 获取当前时间
            val now = System.currentTimeMillis()
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            val currentTime = Date(now)
            val myTime = Date(stampTime)
            // The pick is not later than now. The calendar first moves forward one minute at a
            // time to the next 5-minute mark, keeping the current seconds.
            if (!myTime.after(currentTime)) {
                val calendar = Calendar.getInstance()
                calendar.time = currentTime
                while (calendar[Calendar.MINUTE] % 5 != 0) {
                    calendar.add(Calendar.MINUTE, 1)
                    val nextTime = calendar.time
                    System.out.println(nextTime)
                }
                // Steps in 5-minute blocks until the time is not before the pick and at least 5
                // minutes (300000 ms) ahead of now. Example: at 10:07:30 with 10:00 today picked,
                // 10:10:30 becomes 10:15:30. A pick that has already passed is then moved to the
                // same time tomorrow below.
                while (calendar.time.before(myTime) || calendar.time.time - currentTime.time < 300000L) {
                    calendar.add(Calendar.MINUTE, 5)
                }
                // When the pick has already passed, it replaces the rounded value with the picked
                // time one day later. For example, 09:00 picked at 10:07 becomes 09:00 tomorrow.
                if (currentTime.after(myTime)) {
                    calendar.time = myTime
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                stampTime = calendar.timeInMillis
            } else {
                // Minutes are truncated. At 10:04:30 with 10:10 picked, the difference is 5, so
                // the time is rounded to 10:05:30 and 5 minutes are added, giving 10:10:30.
                val diffMillis = myTime.time - currentTime.time
                val diffMinutes = (diffMillis / (60 * 1000)).toInt()


                if (diffMinutes <= 5) {
                    // 设置为当前时间的下一个5分钟时间点
                    val calendar = Calendar.getInstance()
                    calendar.time = currentTime // 设置为当前时间

                    while (calendar[Calendar.MINUTE] % 5 != 0) {
                        // 每次增加1分钟
                        calendar.add(Calendar.MINUTE, 1)
                        val nextTime = calendar.time
                        System.out.println(nextTime)
                    }

                    calendar.add(Calendar.MINUTE, 5)
                    stampTime = calendar.timeInMillis
                }
            }

            // Both limits are checked against a fresh current time: more than 24 hours ahead and
            // less than 5 minutes ahead are each rejected with a toast, and no request is sent.
            if (stampTime - TimeUtils.getNowMills() > 24 * 60 * 60 * 1000) {
                ToastUtils.show("预约升级时间最长不得超过24小时")
            } else if (stampTime - TimeUtils.getNowMills() < 5 * 60 * 1000) { // 5分钟
                ToastUtils.show("预约升级时间最短不得低于5分钟")
            } else {

                // The task id is the current millis followed by the VIN. Type "2" marks a booking,
                // and time carries the corrected timestamp.
                val otaId = System.currentTimeMillis()
                val data = BizData(
                    appId = BaseConfigUtil.configModel?.appId,
                    taskId = otaId.toString() + vinStr,
                    type = "2",
                    time = stampTime,
                    vin = vinStr
                ) // 1 立即，2 预约
                val requestBean = OTARequestBean(
                    bizData = data,
                    deviceId = DeviceUtils.getUniqueDeviceId()
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val bodyString =
                        RSAKeyPairGenerator.toJsonStringNew(requestBean)
                    // 对请求体签名
                    KeyUtils.signRequest(this, hashMapOf("body" to bodyString))
                }

                viewModel.otaOperate(requestBean)
            }
        } else {
            requestedAction = "OTA_SCHEDULED"
            sendVehicleControl(Constants.vehicleStatusCommands)
        }
    }


    /**
     * 取消预约升级
     */
    fun cancelScheduled(isRequestVehicle: Boolean) {
        // The cancel request uses type "3" and sends the current millis as both the time and the
        // start of the task id.
        if (isRequestVehicle) {
            currentAction = "OTA_CANCEL_SCHEDULED"
            val otaId = System.currentTimeMillis()
            val data = BizData(
                appId = BaseConfigUtil.configModel?.appId,
                taskId = otaId.toString() + vinStr,
                type = "3",
                time = otaId,
                vin = vinStr
            ) // 1 立即，2 预约
            val requestBean = OTARequestBean(
                bizData = data,
                deviceId = DeviceUtils.getUniqueDeviceId()
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val bodyString =
                    RSAKeyPairGenerator.toJsonStringNew(requestBean)
                // 对请求体签名
                KeyUtils.signRequest(this, hashMapOf("body" to bodyString))
            }

            // The response arrives in otaOperaterLiveData, which starts polling the returned work
            // number.
            viewModel.otaOperate(requestBean)
        } else {
            // The cancel action is remembered so the status or wake-up observers can reissue it
            // with true.
            requestedAction = "OTA_CANCEL_SCHEDULED"
            sendVehicleControl(Constants.vehicleStatusCommands)
        }
    }

    /**
     * 数字补零
     */
    private fun padTwoDigits(number: String): String {
        // The string is parsed as an integer, so it must be numeric: "7" becomes "07", and "12" is
        // returned unchanged.
        return if (number.toInt() < 10) {
            "0$number"
        } else {
            number
        }
    }


    /**
     * 发送车辆控制指令
     * @param controlInstruction 车辆控制指令数组
     */
    private fun sendVehicleControl(
        controlInstruction: Array<String>
    ) {
        // Uses the lib_base BizData, which is a different class from the module's BizData. It
        // carries the VIN both alone and as a one-item vins array, with the given signals. The
        // reply is handled by queryVehicleStatusResultLiveData in onCreate.
        val vinList = arrayOf(vinStr)
        val data = com.gw.tsp.lib_base.bean.BizData(
            BaseConfigUtil.configModel?.appId,
            null,
            null,
            null,
            vin = vinStr,
            vins = vinList,
            signals = controlInstruction
        )

        val requestBean = CarControlRequestBean(
            bizData = data,
            deviceId = DeviceUtils.getUniqueDeviceId()
        )

        viewModel.queryVehicleStatus(requestBean)
    }

}
