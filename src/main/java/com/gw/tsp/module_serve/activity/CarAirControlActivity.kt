/*
 * Drives a vehicle climate screen: it sends AC, parking-AC and defrost on/off commands through
 * ServeViewModel and shows their outcome in the views. operate either sends a command directly via
 * operateWithSignature when tboxAsleep is true, or first requests a wake-up and queues the
 * command. The result handlers in this package then call sendOperateResult by work number, and on
 * success applyStatus flips the state and updateCountdown persists and times the run. A coroutine
 * polls vehicle status, is stopped by each command and by onPause/onStop, and is restarted by
 * onResume. pendingCommand, pendingMode, lastCommand, workNumber and pendingTempIndex are mutable
 * state that those handlers read and write.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.BizData
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.JsonOrder
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.Constants
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.CarAirControlActivityBinding
import com.gw.tsp.module_serve.fragment.CarConditionFragment
import com.gw.tsp.module_serve.fragment.ControlDialogListener
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KProperty1
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties

@Route(path = "/serve/CarAirControlActivity")
class CarAirControlActivity :
    BaseActivity<CarAirControlActivityBinding>(CarAirControlActivityBinding::inflate) {
    val serveViewModel: ServeViewModel by viewModels()
    val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Current on/off state of each feature. applyStatus and QueryStatusListener overwrite these,
     * and the dialog listeners send openOpt 1 while a feature is on.
     */
    var acOn: Boolean = false
    var defrostOn = false
    var parkingOn = true

    /* 后台定时查询车辆状态的协程任务 */
    var autoQueryJob: Job? = null
    /* 查询间隔（毫秒） */
    var autoQueryIntervalMs = 4_000L
    /**
     * Replaced in onCreate by the stored selected VIN; if that is empty, operate returns without
     * sending anything.
     */
    var vin = "TESTVIN0000000001"
    var timer: Timer? = null
    var lastTapTime = 0L
    var timeoutMs = 600L
    /**
     * Committed index into Constants.temperatureList. The vehicle uses this index plus one, so
     * index 11 is sent as acTemp 12, and a reported 12 maps back to 11.
     */
    var tempIndex = 11
    /**
     * Work number of the command whose result is being polled; it is cleared when a final status
     * arrives.
     */
    var workNumber: String? = null
    /**
     * A value of -1 means no temperature edit is in progress. Otherwise it holds the index the
     * user is stepping to with plus/minus, kept apart from tempIndex until a parking command or
     * resetTempDisplay settles it.
     */
    var pendingTempIndex = AtomicInteger(-1)
    /**
     * Command whose result is being tracked, including "WAKE_UP" during a wake-up. restoreStatus,
     * applyStatus and the result handlers all key off it.
     */
    var pendingCommand: String? = null
    /**
     * openOpt of the last command. applyStatus sets the feature on when this is anything other
     * than 1.
     */
    var pendingMode: Int? = null
    var countdownTimer: CountDownTimer? = null
    var airParkState = false
    /**
     * Command queued behind a wake-up. applyStatus("WAKE_UP") resends it and
     * restoreStatus("WAKE_UP") restores its views.
     */
    var lastCommand: String? = null
    /**
     * Run duration chosen in the dialog; updateCountdown uses it for the countdown length and the
     * persisted end time.
     */
    var runMinutes: Int? = 15
    /**
     * Set from the status query and by a successful wake-up. When true, operate sends the command
     * directly; otherwise it requests a wake-up first.
     */
    var tboxAsleep = false
    /**
     * Time of the last wake-up reply; operate sends no new wake-up within 60 seconds of it.
     */
    var lastWakeUpTime = 0L

    val acFragment = CarConditionFragment("AC_POWER", acOn)
    val defrostFragment = CarConditionFragment("DEFROST_POWER", defrostOn)//除霜

    init {
        CarConditionFragment("PARKING_AC_POWER", parkingOn)//驻车空调
    }

    /**
     * A duration chosen for AC updates the label and runMinutes, then resends AC_POWER with the
     * current toggle value and committed temperature index, so the run time goes out with the
     * command.
     */
    val acListener = object : ControlDialogListener {
        override fun onSelected(index: Int?) {

            viewBinding.tvAirTime.text = "${index}分钟"
            runMinutes = index
            operate("AC_POWER", if (acOn) 1 else 0, tempIndex, index)
        }
    }
    /**
     * Defrost sends no temperature; the selected value travels only as runTime.
     */
    val defrostListener = object : ControlDialogListener {
        override fun onSelected(index: Int?) {

            operate("DEFROST_POWER", if (defrostOn) 1 else 0,  null, index)
        }
    }
    /**
     * Set by stopAutoQuery. It tells onResume to restart polling and makes a running poll loop
     * cancel itself on its next pass.
     */
    var resumeQuery = false

    companion object{
        const val DEFAULT_CODE = 0
    }
    /**
     * In parking-AC mode the temperature controls stay enabled whatever the argument, and the
     * defrost button stays enabled while defrostOn is true.
     */
    fun setControlsEnabled(enabled: Boolean) {
        if (airParkState) {
            viewBinding.ibMinus.isEnabled = true
            viewBinding.ibPlus.isEnabled = true
            viewBinding.tvTemperature.isEnabled = true
            viewBinding.tvTempDesc.isEnabled = true
        } else {
            viewBinding.ibMinus.isEnabled = enabled
            viewBinding.ibPlus.isEnabled = enabled
            viewBinding.tvTemperature.isEnabled = enabled
            viewBinding.tvTempDesc.isEnabled = enabled
        }
        viewBinding.tvAirTime.isEnabled = enabled
        if (defrostOn) {
            viewBinding.lytDefrosting.isEnabled = true
        } else {
            viewBinding.lytDefrosting.isEnabled = enabled
        }


    }

    fun stopAutoQuery() {
        resumeQuery = true
        autoQueryJob?.cancel()
        autoQueryJob = null
    }

    /**
     * Main-looper handler used for the delayed sends and result polls; onDestroy removes all its
     * callbacks.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

        }
    }

    /**
     * commandPending is true from operate until restoreStatus. While waitingResult is true,
     * operate keeps commandStartTime, so a command resent after a wake-up still times out 70
     * seconds after the first attempt.
     */
    var commandPending: Boolean = false
    var waitingResult: Boolean = false
    var commandStartTime: Long = 0

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vin = XKeyValue.getString("current_select_vin_num", "")
        // airParkState hides the defrost and duration controls and retitles the screen for parking
        // AC.
        airParkState = intent.getBooleanExtra("airParkState", false)
        EventBus.getDefault().register(this)
        initSystemBar()
        viewBinding.ivBack.setOnClickListener(
            CarAirControlClickListener(
                this,
                0
            )
        )

        if (airParkState) {
            viewBinding.lytDefrosting.visibility = View.GONE
            viewBinding.ivAirTimeDesc.visibility = View.GONE
            viewBinding.tvAirTime.visibility = View.GONE
            viewBinding.tvAirTimeDesc.visibility = View.GONE
            viewBinding.tvTitle.text = "驻车空调设置"
        } else {
            viewBinding.lytDefrosting.visibility = View.VISIBLE
            viewBinding.ivAirTimeDesc.visibility = View.VISIBLE
            viewBinding.tvAirTime.visibility = View.VISIBLE
            viewBinding.tvAirTimeDesc.visibility = View.VISIBLE
            viewBinding.tvTitle.text = "空调设置"
        }
        // Initial labels come from the field defaults: 15 minutes and temperatureList[11].
        viewBinding.tvAirTime.text = "${runMinutes}分钟"
        viewBinding.tvTemperature.text = Constants.temperatureList[tempIndex]
        viewBinding.tvAirTime.setOnClickListener(
            CarAirControlClickListener(
                this,
                1
            )
        )
        viewBinding.lytAirSwitch.setOnClickListener(
            CarAirControlClickListener(
                this,
                2
            )
        )
        viewBinding.lytDefrosting.setOnClickListener(
            CarAirControlClickListener(
                this,
                3
            )
        )
        viewBinding.ibMinus.setOnClickListener(
            CarAirControlClickListener(
                this,
                4
            )
        )
        viewBinding.ibPlus.setOnClickListener(
            CarAirControlClickListener(
                this,
                5
            )
        )
        serveViewModel.otaWakeUpVehicleResultLiveData.observe(
            this,
            CarAirControlObserver(this, 0)
        )
        serveViewModel.queryVehicleStatusResultLiveData.observe(
            this,
            CarAirControlObserver(this, 1)
        )
        serveViewModel.carControlOperaterLiveData.observe(
            this,
            CarAirControlObserver(this, 2)
        )
        serveViewModel.carOperaterResultLiveData.observe(
            this,
            CarAirControlObserver(this, 3)
        )

        // Polling starts here. The onResume that follows onCreate finds resumeQuery false, so it
        // does not start a second loop.
        startAutoQuery()
        viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_d)
        viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_gray))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onResume() {
        super.onResume()
        userInfoViewModel.getUserCarList(this, "")
        if(resumeQuery) {
            resumeQuery = false

            startAutoQuery()
        }

        XKeyValue.getBoolean("isLogin", false)

    }

    override fun onPause() {
        super.onPause()
        stopAutoQuery()
    }
    override fun onStop() {
        super.onStop()
        stopAutoQuery()
    }

    /**
     * Pending handler posts, such as delayed command sends and result polls, are removed first so
     * none run after the activity is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        stopAutoQuery()
        timer?.cancel()
        timer = null
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(event: UpdateUIEvent) {

    }

    /**
     * Steps the pending index by one within 0..size-1, starting from tempIndex on the first press.
     * For example, tempIndex 11 and a minus press give 10, while a minus press at 0 stays at 0.
     * Returns the time taken on entry; the new Timer is not scheduled here.
     */
    fun adjustTempIndex(isSub: Boolean): Long {
        val currentTime = System.currentTimeMillis()
        if (pendingTempIndex.get() == -1) {
            pendingTempIndex.set(tempIndex)
        }
        if (isSub) {
            if (pendingTempIndex.get() > 0) {
                pendingTempIndex.decrementAndGet()
            }
        } else {
            if (pendingTempIndex.get() <  Constants.temperatureList.size -1) {
                pendingTempIndex.incrementAndGet()
            }
        }

        viewBinding.tvTemperature.text = Constants.temperatureList[pendingTempIndex.get()]

        // The previous timer is cancelled on every call, so its thread ends.
        // A new Timer is created on every call.
        timer?.cancel()

        timer = Timer()
        return currentTime
    }

    /**
     * Ends the AC busy state: hides the switch and plus/minus spinners and shows the controls
     * again.
     */
    fun resetViews() {
        viewBinding.ivAirLock.visibility = View.VISIBLE
        viewBinding.pbAirSwitch.visibility = View.GONE
        viewBinding.pbAirSwitchOff.visibility = View.GONE
        viewBinding.ibMinus.isVisible = true
        viewBinding.pbMinus.isVisible = false
        viewBinding.ibPlus.isVisible = true
        viewBinding.pbPlus.isVisible = false
    }

    /**
     * Rebuilds the AC switch from acOn. While on, the controls are locked, defrost is drawn from
     * defrostOn, and the duration label reads the run time stored under current_temp_run_time (0
     * if none). While off, the controls are unlocked.
     */
    fun refreshAcView() {
        if (acOn) {
            viewBinding.ivAirLock.setImageResource(R.drawable.switch_p)
            setControlsEnabled(false)
            viewBinding.pbAirSwitch.visibility = View.GONE
            viewBinding.pbAirSwitchOff.visibility = View.GONE
            if (defrostOn) {
                viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_on)

                viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_blue))

            } else {
                viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_d)

                viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_gray))

            }
            viewBinding.tvAirTime.text = "${XKeyValue.getInt("current_temp_run_time", 0)}分钟"
        } else {
            setControlsEnabled(true)
            viewBinding.ivAirLock.setImageResource(R.drawable.switch_n)
            viewBinding.pbAirSwitch.visibility = View.GONE
            viewBinding.pbAirSwitchOff.visibility = View.GONE
            viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_black))

            viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_off)
        }
    }
    var needRestoreCheck = false

    /**
     * Entry point for every command. It stops polling, shows a spinner and records tempIndex and
     * run time. Then it either sends the command (tboxAsleep true) or requests a wake-up and
     * queues the command in lastCommand/pendingMode. It returns at once when vin or mode is empty
     * or temp is null.
     */
    fun operate(mode: String?, temp: Int?, tempIndex: Int? = 0, runTime: Int? = 0) {
        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(mode) || temp == null) return
        stopAutoQuery()
        commandPending = true
        when (mode) {

            "PARKING_AC_POWER", "AC_POWER" -> {
                // During a temperature edit no switch spinner is shown, and the plus/minus views
                // are left as they are.
                if (pendingTempIndex.get() == -1) {
                    runOnUiThread {
                        val isOpen = temp == 1
                        viewBinding.ivAirLock.visibility = View.GONE
                        // temp 1 shows pbAirSwitchOff; any other value shows pbAirSwitch.
                        viewBinding.pbAirSwitch.visibility = if (isOpen) View.GONE else View.VISIBLE
                        viewBinding.pbAirSwitchOff.visibility = if (isOpen) View.VISIBLE else View.GONE
                    }
                }
            }
            "DEFROST_POWER" -> {
                // This branch sets views without runOnUiThread, so callers must be on the main
                // thread.
                val isOpen = temp == 1
                viewBinding.pbDefrosting.visibility = if (isOpen) View.GONE else View.VISIBLE
                viewBinding.pbDefrostingOff.visibility = if (isOpen) View.VISIBLE else View.GONE
                viewBinding.ivDefrosting.visibility = View.GONE
            }
        }
        if (!waitingResult) commandStartTime =
            System.currentTimeMillis()
        // A passed index is committed only when no edit is pending. ParkingTimerTask4/5 pass
        // pendingTempIndex while it is set, so tempIndex stays unchanged, but that pending value
        // plus one is what gets sent.
        if (tempIndex != null && tempIndex >= 0 && pendingTempIndex.get() == -1) {
            this.tempIndex = tempIndex
        }
        // Only positive run times are stored. The timer tasks pass 0, which leaves runMinutes and
        // the stored value untouched.
        if (runTime != null && runTime > 0) {
            this.runMinutes = runTime
            XKeyValue.putInt("current_temp_run_time", runTime)

        }


        // Direct path: every branch here returns before waitingResult is set. lastCommand is
        // cleared, so a later restoreStatus("WAKE_UP") has nothing to restore.
        if (tboxAsleep) {
            lastCommand = null
            pendingMode = null
            waitingResult = false

            pendingCommand = mode
            pendingMode = temp

            if (mode == "PARKING_AC_POWER") {
                // acTemp is the index argument plus one; for example, index 11 goes out as 12.
                operateWithSignature("PARKING_AC_POWER", temp, tempIndex!! + 1, null)
                return
            } else if (mode == "DEFROST_POWER") {
                operateWithSignature("DEFROST_POWER", temp, null, runTime)

                return
            } else if (mode == "AC_POWER") {
                // AC_POWER is sent 500 ms later through the main handler; onDestroy drops it if
                // the activity is destroyed first.
                handler.postDelayed({
                    operateWithSignature("AC_POWER", temp, tempIndex?.plus(1), runTime)
                }, 500)
                return
            }

            // Any other mode is sent without acTemp or duration.
            val data = BizData(
                appId = BaseConfigUtil.configModel?.appId,
                vin = vin,
                vins = null,
                signals = null,
                workNumber = null,
                cmdType = mode,
                openOpt = temp
            )
            val request =
                CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
            GsonUtils.toJson(request)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val params = hashMapOf("body" to toJsonStringNew(request))
                KeyUtils.signRequest(this,params)
            }

            serveViewModel.carControlOperate(request)
            return
        }
        else{
            // Wake path: the command is kept in lastCommand/pendingMode and resent by
            // applyStatus("WAKE_UP") once the wake-up succeeds.
            lastCommand = mode
            pendingMode = temp

            // 60 秒内已唤醒过车辆则不再重复唤醒
            if (System.currentTimeMillis() - lastWakeUpTime >= 60_000) {
                val data = BizData(
                    appId = BaseConfigUtil.configModel?.appId,
                    vin = vin
                )
                val request =
                    CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val params = hashMapOf("body" to toJsonStringNew(request))
                    KeyUtils.signRequest(this,params)
                }
                // pendingCommand becomes WAKE_UP only when a wake-up is actually sent. Inside the
                // 60-second window nothing is sent, and pendingCommand keeps its previous value.
                pendingCommand = "WAKE_UP"

                serveViewModel.wakeUpVehicle(request)
            }
        }
        waitingResult = true
        restoreOnFail(pendingCommand, false)


    }

    /**
     * Discards an unsent temperature edit and shows the committed tempIndex again; does nothing
     * when no edit is pending.
     */
    fun resetTempDisplay() {
        if (pendingTempIndex.get() != -1) {
            pendingTempIndex.set(-1)
            viewBinding.tvTemperature.text = Constants.temperatureList[this.tempIndex]
            viewBinding.ibPlus.isEnabled = true
            viewBinding.ibMinus.isEnabled = true
        }
    }

    /**
     * Undoes the busy views of cmd after a failure or timeout and clears commandPending. For
     * WAKE_UP it restores the queued lastCommand instead. It also posts a CarAirControlRunnable
     * with DEFAULT_CODE after one second.
     */
    fun restoreStatus(cmd: String) {
        handler.postDelayed(CarAirControlRunnable(this,DEFAULT_CODE),1000L)
        commandPending = false
        when (cmd) {
            "DEFROST_POWER" -> {

                viewBinding.ivDefrosting.visibility = View.VISIBLE
                viewBinding.pbDefrosting.visibility = View.GONE
                viewBinding.pbDefrostingOff.visibility = View.GONE
            }

            "PARKING_AC_POWER" -> resetViews()

            "AC_POWER" -> {
                resetViews()
            }

            "WAKE_UP" -> {
                lastCommand?.let { restoreStatus(it) }
            }
        }
    }

    /* 指令失败时还原当前指令的界面并重置温度显示 */
    fun restoreOnFail(cmd: String?, isFail: Boolean? = true) {
        // Acts only when isFail is true, and the views it restores are those of pendingCommand.
        if (isFail == true) {
            pendingCommand?.let { restoreStatus(it) }
            resetTempDisplay()
        }
    }

    /* =================== 倒计时 & 结果处理 =================== */
    fun updateCountdown(isOpen: Boolean) {
        if (isOpen) {
			workNumber?.let {
                XKeyValue.putString("control_work_num", it)
            }
            pendingCommand?.let {
                XKeyValue.putString("control_work_cmd_type", it)
            }

            runMinutes?.let {
                val durationMillis = (it * 60_000).toLong()
                val now = System.currentTimeMillis()
                val futureTime = Calendar.getInstance().apply {
                    timeInMillis = now
                    add(Calendar.MINUTE, it)
                }.timeInMillis

                // 保存计算出的未来时间戳
                XKeyValue.putLong("control_work_duration", futureTime)

                //开启计时
                startCountdown(durationMillis)
            }
            XKeyValue.putInt("control_work_temp_index",tempIndex)

        } else {
            countdownTimer?.cancel()
            XKeyValue.putString("control_work_num", "")
            XKeyValue.putString("control_work_cmd_type", "")
            XKeyValue.putLong("control_work_duration", 0)
            XKeyValue.putInt("control_work_temp_index", 0)
        }

    }

    /* 倒计时结束后按当前指令刷新状态 */
    fun startCountdown(durationMillis: Long) {
        countdownTimer?.cancel()
        // A duration of zero or less only cancels the previous timer.
        if (durationMillis > 0) {
            // Ticks once a second for logging only. onFinish calls applyStatus with pendingCommand
            // as it is at that moment, which may be a later command than the one that started the
            // countdown.
            countdownTimer = object : CountDownTimer(durationMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    println("Time left: ${millisUntilFinished / 1000} seconds")
                }

                override fun onFinish() {
                    println("Countdown finished")
                    applyStatus(pendingCommand)
                }
            }.start()
        }
    }

    /**
     * Sets the state of cmd's feature from pendingMode: 1 means switched off, anything else means
     * on. For example, pendingMode 0 with AC_POWER sets acOn true and locks the controls through
     * refreshAcView and refreshEnabled. Null or unknown commands do nothing.
     */
    fun applyStatus(cmd: String?) {
        when (cmd) {
            "DEFROST_POWER" -> {
                defrostOn = pendingMode != 1

               viewBinding.tvDefrosting.setText(if (defrostOn) "关闭除霜" else "开启除霜")
                viewBinding.pbDefrosting.visibility = View.GONE
                viewBinding.pbDefrostingOff.visibility = View.GONE

                // While defrost is on, the AC switch is disabled.
                if (defrostOn) {
                    viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_on)
                    viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_blue))
                    viewBinding.ivAirLock.setImageResource(R.drawable.switch_d)
                    viewBinding.lytAirSwitch.isEnabled = false
                } else {
                    viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_d)
                    viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_gray))
                    viewBinding.ivAirLock.setImageResource(R.drawable.switch_n)
                    viewBinding.lytAirSwitch.isEnabled = true
                }

                refreshEnabled("DEFROST_POWER", defrostOn)
            }

            "PARKING_AC_POWER" -> {
                parkingOn = pendingMode != 1

                if (parkingOn) {
                    viewBinding.ivAirLock.setImageResource(R.drawable.switch_p)
                    setControlsEnabled(false)
                    viewBinding.pbAirSwitch.visibility = View.GONE
                    viewBinding.pbAirSwitchOff.visibility = View.GONE
                } else {
                    setControlsEnabled(true)
                    viewBinding.ivAirLock.setImageResource(R.drawable.switch_n)
                    viewBinding.pbAirSwitch.visibility = View.GONE
                    viewBinding.pbAirSwitchOff.visibility = View.GONE
                }

                refreshEnabled("PARKING_AC_POWER", parkingOn)
                // The label is not reset here. With no edit pending, QueryStatusListener writes
                // the vehicle's temperature into it on the next poll.
                pendingTempIndex.set(-1)
            }

            "AC_POWER" -> {
                acOn = pendingMode != 1
                refreshAcView()
                refreshEnabled("AC_POWER", acOn)
            }

            "WAKE_UP" -> {
                // A successful wake-up sets tboxAsleep, so the operate call below takes the direct
                // path and sends the queued command.
                tboxAsleep = true
                operate(lastCommand, pendingMode, tempIndex, runMinutes)
            }
        }
    }

    /**
     * With status true, locks the controls that conflict with cmd; for example, AC on disables
     * defrost, duration and temperature. With status false, unlocks all of them whatever cmd is.
     */
    fun refreshEnabled(cmd: String?, status: Boolean) {
        // true打开 false 关闭

        if (status) {
            when (cmd) {
                "PARKING_AC_POWER" -> {
                    viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_d)
                    viewBinding.lytDefrosting.isEnabled = false
                    viewBinding.tvAirTime.isEnabled = false
                    viewBinding.lytControlTemp.isEnabled = false
                }

                "DEFROST_POWER"-> {
                    viewBinding.tvAirTime.isEnabled = false
                    viewBinding.lytControlTemp.isEnabled = false
                    viewBinding.lytAirSwitch.isEnabled = false
                    viewBinding.lytDefrosting.isEnabled = true

                }

                "AC_POWER" -> {
                    viewBinding.lytDefrosting.isEnabled = false
                    viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_d)
                    viewBinding.tvAirTime.isEnabled = false
                    viewBinding.lytControlTemp.isEnabled = false
                }

            }
        } else {
            viewBinding.lytDefrosting.isEnabled = true
            viewBinding.tvDefrosting.setTextColor(resources.getColor(R.color.text_black))

            viewBinding.ivDefrosting.setImageResource(R.drawable.btn_defrosting_off)
            viewBinding.tvAirTime.isEnabled = true
            viewBinding.lytControlTemp.isEnabled = true
            viewBinding.lytAirSwitch.isEnabled = true
        }
    }

    /* =================== 自动状态查询 =================== */
    fun startAutoQuery() {
        autoQueryJob?.cancel()                       // 避免重复启动
        // Runs in serveViewModel's viewModelScope, so it stops at the latest when that ViewModel
        // is cleared. resumeQuery must be false before calling, or the new loop cancels itself on
        // its first pass.
        autoQueryJob = serveViewModel.viewModelScope.launch {
            while (isActive) {
                if(resumeQuery){
                    // cancel() only marks the job. The status request below is still sent once,
                    // and the loop ends when delay throws.
                    cancel()
                }
                val vehicleParams = arrayOf(vin)
                val data = BizData(
                    appId = BaseConfigUtil.configModel?.appId,
                    vin = vin,
                    vins = (vehicleParams),
                    signals = Constants.vehicleStatusKeys

                )
                val request = CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
                serveViewModel.queryVehicleStatus(request)
                delay(autoQueryIntervalMs)
            }
        }
    }

    /**
     * Requests the execution result of the command with this work number; the result handlers call
     * it again each second while the status is 1.
     */
    fun sendOperateResult(workNumber: String) {
        val data = BizData(
            appId = BaseConfigUtil.configModel?.appId,
            vin = vin,
            vins = null,
            signals = null,
            workNumber = workNumber
        )
        val request =
            CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
        serveViewModel.carOperateResult(request)
    }

    override fun initSystemBar() {

        // Transparent status bar with dark icons over a white navigation bar.
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white)
            navigationBarDarkIcon(true)
            init()
        }
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = ScreenUtils.getStatusBarHeight()
        }
    }

    /**
     * Sends a control command with temperature and duration, setting pendingCommand first so the
     * result handlers know which views to update. On API 26 and above, the JSON body is also
     * passed to KeyUtils.signRequest before the send.
     */
    fun operateWithSignature(mode: String, temp: Int, tempIndex: Int?, runTime: Int?) {
        pendingCommand = mode
        val data = BizData(
            appId = BaseConfigUtil.configModel?.appId,
            vin = vin,
            vins = null,
            signals = null,
            workNumber = null,
            cmdType = mode,
            openOpt = temp,
            acTemp = tempIndex,
            duration = runTime

        )
        val request =
            CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = hashMapOf("body" to toJsonStringNew(request))
            KeyUtils.signRequest(this,params)
        }
        serveViewModel.carControlOperate(request)
    }

    /* 按 JsonOrder 的顺序把非空属性拼成 JSON 字符串 */
    fun <T : Any> toJsonStringNew(obj: T): String {
        // Null properties are dropped, and unannotated ones sort last with Int.MAX_VALUE. sortedBy
        // is stable, so equal orders keep memberProperties order.
        val properties = obj::class.memberProperties
            .filterIsInstance<KProperty1<T, *>>()
            .filter { it.get(obj) != null }
            .map { it to (it.findAnnotation<JsonOrder>()?.order ?: Int.MAX_VALUE) }
            .sortedBy { it.second }
            .map { it.first }
        val jsonString = buildString {
            append("{")
            properties.forEachIndexed { index, property ->
                append("\"${property.name}\":")
                // Strings are written inside quotes unchanged, each array element is quoted, and
                // any other object is serialised recursively. For example, a="x" (order 1) and b=3
                // (order 2) give {"a":"x","b":3}, and an object with no non-null properties gives
                // {}.
                when (val value = property.get(obj)) {
                    is String -> append("\"$value\"")
                    is Int, is Long, is Double, is Boolean -> append(value.toString())
                    is Array<*> -> append("[${value.joinToString { "\"$it\"" }}]")
                    else -> append(value?.let { toJsonStringNew(it) })
                }
                if (index < properties.size - 1) {
                    append(",")
                }
            }
            append("}")
        }
        return jsonString
    }

}
