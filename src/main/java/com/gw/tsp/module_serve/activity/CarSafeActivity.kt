/*
 * Runs a vehicle security screen that shows the fuel-tank anti-theft switch, two alarm switches
 * (codes "9-1" and "9-2") and a power-down indicator for the vehicle whose VIN arrives in the
 * intent. A coroutine polls vehicle status every queryIntervalMs only to refresh the display. A
 * fuel command goes status query, then wake-up if the telematics box reports non-zero, then a
 * signed control request, then repeated polling of the operation result by work number until the
 * server returns a status other than 1 or 70 seconds pass. The LiveData observers pass work to
 * each other through the mutable fields pendingCommand, queryTarget, pendingWorkNumber,
 * pendingSwitchState and commandSentTime, so those fields must be set before the request whose
 * result reads them. Alarm switches change through updateAlarmState, and their drawables flip when
 * the update result arrives.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.BizData
import com.gw.tsp.lib_base.bean.CarAlarmBean
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.bean.JsonOrder
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.utli.Constants
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityCarSafeBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Route(path = "/serve/CarSafeActivity")
class CarSafeActivity :
    BaseActivity<ServeActivityCarSafeBinding>(ServeActivityCarSafeBinding::inflate) {


    /**
     * Command whose outcome is being awaited; it is "WAKE_UP" while a wake-up is in flight, and
     * the operation-result observer uses it to pick which switch to restore.
     */
    var pendingCommand: String? = null
    /**
     * Tells the status observer what a result is for: "statue" means display only; any other value
     * is the command to send once the vehicle is awake.
     */
    var queryTarget: String? = null
    /**
     * Switch value (1 or 0) requested by the last sendControl, read again when the control is
     * resent after a wake-up and when success is drawn.
     */
    var pendingSwitchState: Int? = null
    /**
     * Work number polled through sendQueryOperate; clearing it stops the one-second re-poll in the
     * status-1 branch.
     */
    var pendingWorkNumber: String? = null
    /**
     * Epoch milliseconds taken when a command's status result arrives; 0 means no timing is
     * running, which turns off the 70-second timeout.
     */
    var commandSentTime: Long = 0
    var isEvCar: Boolean = false
    var hasFuelAbility: Boolean = false
    /**
     * Set by stopAutoQuery and read by the polling loop and onResume; it stays true until onResume
     * clears it.
     */
    var queryCancelled: Boolean = false
    var queryJob: Job? = null


    var vin: String = ""

    val viewModel: ServeViewModel by viewModels()

    /**
     * Pause between display-only status queries in autoQueryCarStatus.
     */
    var queryIntervalMs: Long = 4000L

    /**
     * Main-looper handler used only for postDelayed tasks; onDestroy removes all of them.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * 启动自动查询：每隔 queryIntervalMs 查询一次车辆状态，queryCancelled 为 true 时结束。
     */
    fun autoQueryCarStatus() {
        // Cancelling any earlier job first keeps at most one polling loop running.
        queryJob?.cancel()
        queryJob = viewModel.viewModelScope.launch {
            while (isActive) {
                if (queryCancelled) {
                    // cancel() marks the job inactive, so continue goes back to the while check
                    // and the loop exits without another query.
                    cancel()
                    continue
                }
                // 自动查询只更新界面显示
                queryTarget = "statue"
                requestVehicleStatus(Constants.QUERY_STATUS_TYPES)
                // A cancelled job also stops inside this delay, so no query follows a
                // stopAutoQuery.
                delay(queryIntervalMs)
            }
        }
    }

    /**
     * Builds a request that carries only the app id, VIN and work number, and asks for that
     * operation's progress; the answer comes back through carOperaterResultLiveData.
     */
    fun sendQueryOperate(workNumber: String) {
        val config = BaseConfigUtil.configModel
        val appid = config?.appId
        val bizData = BizData(
            appid, null, null, null, vin, null, null, workNumber
        )
        val carOperaterBean = CarControlRequestBean(bizData, DeviceUtils.getUniqueDeviceId())
        viewModel.carOperateResult(carOperaterBean)
    }

    /**
     * 发送控制指令
     *
     * @param command      指令类型
     * @param switchState  开关状态（1=开，0=关）
     * @param isFuelSource true=直接发送控制指令，false=先查询车辆状态
     */
    fun sendControl(command: String?, switchState: Int?, isFuelSource: Boolean) {
        // A null switch state or an empty VIN or command stops here before any UI change or
        // request.
        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(command) || switchState == null) {
            return
        }
        pendingSwitchState = switchState

        // Stopping the display poll keeps its "statue" assignment from overwriting queryTarget
        // while a command is in progress.
        stopAutoQuery()
        // Switch state 1 shows the pbCarTankLockOff spinner and any other value shows
        // pbCarTankLock, and the switch itself is hidden until applyControlState or a result
        // restores it.
        if (command == "FUEL_SECURITY") {
            if (switchState == 1) {
                viewBinding.pbCarTankLockOff.visibility = View.VISIBLE
                viewBinding.tbCarTank.visibility = View.GONE
            } else {
                viewBinding.pbCarTankLock.visibility = View.VISIBLE
                viewBinding.tbCarTank.visibility = View.GONE
            }
        }
        if (isFuelSource) {
            // 直接发送控制指令
            pendingCommand = command
            val bizData = BizData(
                BaseConfigUtil.configModel?.appId,
                null,
                null,
                null,
                vin,
                null,
                null,
                null,
                command,
                switchState
            )
            val carSignBean = CarControlRequestBean(bizData, DeviceUtils.getUniqueDeviceId())
            GsonUtils.toJson(carSignBean)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The body to sign is the ordered JSON built by toJsonStringNew under the key
                // "body"; this step runs only on API 26 and up, and the control request is sent on
                // every API level.
                KeyUtils.signRequest(
                    this,
                    hashMapOf("body" to toJsonStringNew(carSignBean))
                )
            }
            viewModel.carControlOperate(carSignBean)
        } else {
            // 先查询车辆状态
            queryTarget = command
            requestVehicleStatus(Constants.QUERY_STATUS_TYPES)
        }
    }

    /**
     * 恢复开关显示：
     * - FUEL_SECURITY：显示开关并隐藏进度条；
     * - WAKE_UP：按 queryTarget 处理。
     * 10 秒后停止自动查询。
     */
    fun applyControlState(workNumber: String) {
        // Every call schedules another stopAutoQuery ten seconds later; onDestroy is the only
        // place these are removed.
        mHandler.postDelayed({ stopAutoQuery() }, 10 * 1000L);
        // Only "FUEL_SECURITY" restores a switch; for "WAKE_UP" the call repeats with queryTarget,
        // so a fuel command being woken up still gets its tank switch back, and other values only
        // schedule the stop.
        if (workNumber == "FUEL_SECURITY") {
            viewBinding.tbCarTank.visibility = View.VISIBLE
            viewBinding.pbCarTankLock.visibility = View.GONE
            viewBinding.pbCarTankLockOff.visibility = View.GONE
        } else if (workNumber == "WAKE_UP") {
            // 唤醒本身不改变 UI，委托给 queryTarget 的状态处理
            queryTarget?.let { applyControlState(it) }
        }
    }

    /**
     * The VIN goes both as a single value and as a one-element array, and the status types array
     * may be null; the reply goes to queryVehicleStatusResultLiveData.
     */
    fun requestVehicleStatus(it: Array<String>?) {
        viewModel.queryVehicleStatus(
            CarControlRequestBean(
                BizData(
                    BaseConfigUtil.configModel?.appId, null, null, null, vin, arrayOf(vin), it
                ), DeviceUtils.getUniqueDeviceId()
            )
        )
    }

    /**
     * Cancels the job and also sets the flag, so a loop that has not reached a suspension point
     * still ends on its next pass.
     */
    fun stopAutoQuery() {
        queryCancelled = true
        queryJob?.cancel()
        queryJob = null
    }

    /**
     * 按 JsonOrder 顺序把非空属性拼成 JSON 字符串（用于签名）。
     */
    fun <T : Any> toJsonStringNew(obj: T): String {
        // Reflection keeps only non-null properties, so absent fields leave no key; a property
        // without JsonOrder gets Int.MAX_VALUE and sorts after all annotated ones.
        val properties = obj::class.memberProperties
            .filterIsInstance<KProperty1<Any, *>>()
            .filter { it.get(obj) != null }
            .map { property ->
                val orderAnnotation =
                    property.annotations.filterIsInstance<JsonOrder>().firstOrNull()
                // Example: order 1 on b = 2 and order 2 on a = "x" gives {"b":2,"a":"x"}.
                property to (orderAnnotation?.order ?: Int.MAX_VALUE)
            }
            .sortedBy { it.second }
            .map { it.first }

        val jsonBuilder = StringBuilder()
        jsonBuilder.append("{")
        for ((index, property) in properties.withIndex()) {
            jsonBuilder.append("\"${property.name}\":")
            val value = property.get(obj)
            // Strings are quoted, the listed primitives are written as they are, arrays become a
            // list of quoted elements such as ["v1","v2"], and any other value is serialised by
            // calling this method again.
            when (value) {
                is String -> jsonBuilder.append("\"${value}\"")
                is Int, is Long, is Double, is Boolean -> jsonBuilder.append(value.toString())
                is Array<*> -> jsonBuilder.append("[${value.joinToString { "\"$it\"" }}]")
                else -> jsonBuilder.append(value?.let { toJsonStringNew(it) })
            }
            // A comma follows every entry except the last, so an object whose properties are all
            // null becomes {}.
            if (index < properties.size - 1) {
                jsonBuilder.append(",")
            }
        }
        jsonBuilder.append("}")
        return jsonBuilder.toString()
    }

    fun updateAlarmState(
        alarmCode: String,
        alarmName: String,
        state: String,
        eventId: String,
        alarmType: Int?
    ) {
        // State "0" shows the pb*Lock spinner and any other state shows pb*LockOff; the switch
        // stays hidden until the update result observer shows it again.
        if (alarmCode == "9-1") {
            if ("0" == state) {
                viewBinding.pbCarMoveLockOff.visibility = View.GONE
                viewBinding.pbCarMoveLock.visibility = View.VISIBLE
                viewBinding.tbCarMove.visibility = View.GONE
            } else {
                viewBinding.pbCarMoveLockOff.visibility = View.VISIBLE
                viewBinding.pbCarMoveLock.visibility = View.GONE
                viewBinding.tbCarMove.visibility = View.GONE
            }
        } else if (alarmCode == "9-2") {
            if ("0" == state) {
                viewBinding.pbCarBodyLockOff.visibility = View.GONE
                viewBinding.pbCarBodyLock.visibility = View.VISIBLE
                viewBinding.tbCarBody.visibility = View.GONE
            } else {
                viewBinding.pbCarBodyLockOff.visibility = View.VISIBLE
                viewBinding.pbCarBodyLock.visibility = View.GONE
                viewBinding.tbCarBody.visibility = View.GONE
            }
        }
        val carAlarmBean = CarAlarmBean()
        carAlarmBean.carVin = vin
        carAlarmBean.alarmCode = alarmCode
        carAlarmBean.alarmName = alarmName
        carAlarmBean.state = state
        carAlarmBean.eventId = eventId
        carAlarmBean.alarmType = alarmType
        // The alarm code goes along so the result observer knows which switch to flip.
        viewModel.updateCarAlarm(carAlarmBean, alarmCode)
    }

    /**
     * 通用错误处理：优先显示 error.description，其次 error.message，再其次 defaultMsg。
     */
    private fun showErrorToast(error: ApiResult.Error, defaultMsg: String) {
        // Chooses the first non-empty text in this order: description, then message, then
        // defaultMsg.
        when {
            !TextUtils.isEmpty(error.description) -> ToastUtils.showLong(error.description)
            !TextUtils.isEmpty(error.message) -> ToastUtils.showLong(error.message)
            else -> ToastUtils.showLong(defaultMsg)
        }
    }

    /**
     * 恢复当前待执行指令对应的开关显示。
     */
    fun resetPendingCommand(command: String?, reset: Boolean? = true) {
        // The command parameter is not read; the switch restored is the one for pendingCommand,
        // and only when reset is true.
        if (reset == true) {
            pendingCommand?.let { applyControlState(it) }
        }
    }

    /**
     * 沉浸式状态栏
     */
    override fun initSystemBar() {

        ImmersionBar.with(this)
            .apply {
                transparentStatusBar() //透明状态栏
                statusBarDarkFont(true) //状态栏字体是深色
            }
            .statusBarColor(R.color.color_F0F1F5)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            // A string template turns a missing extra into the text "null" rather than an empty
            // string.
            vin = "${bundle.getString("BINDVIN")}"
            isEvCar = bundle.getBoolean("ISEVCAR")
            hasFuelAbility = bundle.getBoolean("HASFUELABILITY")
        }

        viewBinding.llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        viewBinding.ivBack.setOnClickListener {
            //返回上一页
            finish()
        }
        viewBinding.tbPowerDown.setOnClickListener { ToastUtils.showLong("非常抱歉~该功能暂不支持修改") }
        // The tank, move and body switches each get a listener built from this activity and a
        // different number (1, 2, 3).
        viewBinding.tbCarTank.setOnClickListener(CarSafeClickListener(this, 1))
        viewBinding.tbCarMove.setOnClickListener(CarSafeClickListener(this, 2))
        viewBinding.tbCarBody.setOnClickListener(CarSafeClickListener(this, 3))

        // Electric vehicles hide the fuel-tank row and its trailing view.
        if (isEvCar) {
            viewBinding.rlTank.visibility = View.GONE
            viewBinding.viewEnd.visibility = View.GONE
        }

        // 唤醒结果
        viewModel.otaWakeUpVehicleResultLiveData.observe(this) {
            // A wake-up that returns a work number is polled one second later with pendingCommand
            // set to "WAKE_UP"; without a work number nothing more happens.
            parseState(it, { result: CarControlWakeUpVehicleResult? ->
                if (result != null) {
                    val workNumber = result.workNumber
                    if (workNumber != null) {
                        pendingWorkNumber = workNumber
                        mHandler.postDelayed({
                            pendingCommand = "WAKE_UP"
                            sendQueryOperate(workNumber)
                        }, 1000)
                    }
                }
            }, { error: ApiResult.Error ->
                showErrorToast(error, "唤醒失败")
                // On failure the switch for the pending command comes back so the spinner does not
                // stay on screen.
                pendingCommand?.let { applyControlState(it) }
            })
        }

        // 报警列表结果
        viewModel.carAlarmListLiveData.observe(this) {
            parseState(it, { list: List<CarAlarmBean>? ->
                list?.forEach {
                    // State "0" draws switch_on; for "9-1" and "9-2" it also sets tag 0, and any
                    // other state sets tag 1; the update observer later flips from these tags.
                    when (it.alarmCode) {
                        "11" -> {
                            if ("0" == it.state) {
                                //开
                                viewBinding.tbPowerDown.setBackgroundResource(R.drawable.switch_on);
                            } else {
                                viewBinding.tbPowerDown.setBackgroundResource(R.drawable.switch_off);
                            }
                        }
                        "9-1" -> {
                            //开
                            if ("0" == it.state) {
                                viewBinding.tbCarMove.setBackgroundResource(R.drawable.switch_on);
                                viewBinding.tbCarMove.tag = 0
                            } else {
                                viewBinding.tbCarMove.setBackgroundResource(R.drawable.switch_off);
                                viewBinding.tbCarMove.tag = 1
                            }
                        }

                        "9-2" -> {
                            //开
                            if ("0" == it.state) {
                                viewBinding.tbCarBody.setBackgroundResource(R.drawable.switch_on);
                                viewBinding.tbCarBody.tag = 0
                            } else {
                                viewBinding.tbCarBody.setBackgroundResource(R.drawable.switch_off);
                                viewBinding.tbCarBody.tag = 1
                            }
                        }
                    }
                }
            })
        }

        // 上报报警状态
        viewModel.updateCarAlarmLiveData.observe(this) {
            // This overload of parseState hands over the alarm code with the result so the
            // matching switch can be chosen.
            parseState(it, { _: String?, alarmCode: String? ->
                if ("9-1" == alarmCode) {
                    viewBinding.pbCarMoveLockOff.visibility = View.GONE
                    viewBinding.pbCarMoveLock.visibility = View.GONE
                    viewBinding.tbCarMove.visibility = View.VISIBLE
                    // The update flips the current tag rather than reading the server value: tag 0
                    // (on) becomes switch_off with tag 1, and anything else becomes switch_on with
                    // tag 0.
                    if (viewBinding.tbCarMove.tag == 0) {
                        viewBinding.tbCarMove.setBackgroundResource(R.drawable.switch_off)
                        viewBinding.tbCarMove.tag = 1
                    } else {
                        viewBinding.tbCarMove.setBackgroundResource(R.drawable.switch_on)
                        viewBinding.tbCarMove.tag = 0
                    }
                } else if ("9-2" == alarmCode) {
                    viewBinding.pbCarBodyLockOff.visibility = View.GONE
                    viewBinding.pbCarBodyLock.visibility = View.GONE
                    viewBinding.tbCarBody.visibility = View.VISIBLE
                    if (viewBinding.tbCarBody.tag == 0) {
                        viewBinding.tbCarBody.setBackgroundResource(R.drawable.switch_off)
                        viewBinding.tbCarBody.tag = 1
                    } else {
                        viewBinding.tbCarBody.setBackgroundResource(R.drawable.switch_on)
                        viewBinding.tbCarBody.tag = 0
                    }
                }
            })
        }

        // 查询车辆状态
        viewModel.queryVehicleStatusResultLiveData.observe(this) {
            parseState(it, { it: List<CarQueryStatusResult>? ->
                val isQueryOnly = queryTarget == "statue"
                if (isQueryOnly && it != null && it.isNotEmpty()) {
                    val fuelSecurityEnable = it[0].vehicleState?.fuelSecurityEnable
                    val fuelSecuritySwitch = it[0].vehicleState?.fuelSecuritySwitch
                    // Without fuel ability the tank switch is hidden and the text greyed, whatever
                    // the server reports.
                    if (!hasFuelAbility) {
                        viewBinding.tvFuel.setTextColor(Color.parseColor("#B4B8CC"))
                        viewBinding.tbCarTank.visibility = View.GONE
                        viewBinding.tvFuelWatch.text = "油箱防盗检测状态：--"
                    } else {
                        //车辆是否开启油箱防盗 1-开启;0-关闭
                        if (fuelSecurityEnable == 0) {
                            //状态为0，显示为关闭
                            viewBinding.tbCarTank.visibility = View.VISIBLE
                            // For the tank switch, tag 0 goes with switch_off and tag 1 with
                            // switch_on, the opposite of the move and body switches.
                            viewBinding.tbCarTank.setBackgroundResource(R.drawable.switch_off)
                            viewBinding.tbCarTank.tag = 0
                        } else if (fuelSecurityEnable != null && 1 == fuelSecurityEnable) {
                            //状态为1，显示为开启
                            viewBinding.tbCarTank.visibility = View.VISIBLE
                            viewBinding.tbCarTank.setBackgroundResource(R.drawable.switch_on)
                            viewBinding.tbCarTank.tag = 1
                        }

                        //车辆油箱防盗检测状态 0-开启；1-关闭
                        if (fuelSecuritySwitch == 0) {
                            viewBinding.tvFuelWatch.text = "油箱防盗检测状态：开启"
                        } else if (fuelSecuritySwitch != null && 1 == fuelSecuritySwitch) {
                            viewBinding.tvFuelWatch.text = "油箱防盗检测状态：关闭"
                        }

                    }


                } else if (it != null && it.size > 0) {
                    // Starts the 70-second timeout window that the operation-result observer
                    // checks for status 1.
                    commandSentTime = System.currentTimeMillis()
                    val awakenStatus =
                        it?.get(0)?.tboxState?.tboxState == 0
                    // tboxState 为 0 时直接发送控制指令，否则先唤醒车辆
                    if (awakenStatus) {
                        // An awake vehicle gets the control sent at once, with the stored switch
                        // state, only for "FUEL_SECURITY"; other targets send nothing here.
                        if (queryTarget == "FUEL_SECURITY") {
                            sendControl(queryTarget, pendingSwitchState, true)
                        }
                    } else {
                        val bizData = BizData(
                            BaseConfigUtil.configModel?.appId,
                            null,
                            null,
                            null,
                            vin
                        )
                        val carSignsBean = CarControlRequestBean(
                            bizData,
                            DeviceUtils.getUniqueDeviceId()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            KeyUtils.signRequest(
                                this,
                                hashMapOf("body" to toJsonStringNew(carSignsBean))
                            )
                        }
                        // Setting "WAKE_UP" before the request lets the later status-3 branch know
                        // that a wake-up, not the control, has finished.
                        pendingCommand = "WAKE_UP"
                        viewModel.wakeUpVehicle(carSignsBean)
                    }
                } else {
                    // An empty or null list for a command restores that command's switch.
                    queryTarget?.let { applyControlState(it) }

                }

            })
        }

        // 车辆控制结果
        viewModel.carControlOperaterLiveData.observe(this) {
            parseState(it, { result: CarControlVehicleResult? ->
                val workNumber = result?.workNumber
                // A control result with a work number starts polling its operation status; without
                // one the pending switch is restored.
                if (!TextUtils.isEmpty(workNumber)) {
                    result?.workNumber?.let {
                        sendQueryOperate(it)
                        pendingWorkNumber = it
                    }
                } else {
                    pendingCommand?.let { applyControlState(it) }
                }
            }, { error: ApiResult.Error ->
                pendingCommand?.let { applyControlState(it) }
                showErrorToast(error, "指令请求失败")
                // After the switch is restored, the command is cleared so later results do not
                // restore it again.
                resetPendingCommand(pendingCommand)
                pendingCommand = null
            })
        }

        // 车辆操作结果
        viewModel.carOperaterResultLiveData.observe(this) {
            parseState(it, { carOperaterBean: CarOperateResult? ->
                val isWakeUpSuccess = carOperaterBean?.status == 1

                // 状态不为 1 且当前不是唤醒指令时，恢复开关显示
                if (!isWakeUpSuccess && "WAKE_UP" != pendingCommand) {
                    pendingCommand?.let { applyControlState(it) }
                }

                val uuid = pendingCommand
                val code = carOperaterBean?.status
                val msg = carOperaterBean?.errorMsg
                when (code) {
                    1 -> {
                        // 查询等待时长
                        val timeSpanByNow = TimeUtils.getTimeSpanByNow(commandSentTime, 1000)
                        // getTimeSpanByNow with unit 1000 gives the gap in seconds, and abs
                        // removes its sign; example: a command timed 75 seconds ago gives 75, at
                        // least 70, so the timeout branch runs.
                        if (commandSentTime != 0L && abs(timeSpanByNow) >= 70) {
                            // 超时保护
                            ToastUtils.showLong("指令执行超时")

                            uuid?.let {
                                applyControlState(uuid)
                            }
                            dismissLoading()
                            commandSentTime = 0
                            TimeUtils.getTimeSpanByNow(0, 1000)
                        } else {
                            // Below the limit the same work number is polled again one second
                            // later, so polling continues until another status comes back or
                            // pendingWorkNumber is cleared.
                            pendingWorkNumber?.let {
                                mHandler.postDelayed({
                                    sendQueryOperate(it)
                                }, 1000)
                            }
                        }
                    }
                    2 -> {
                        pendingWorkNumber = null
                        // 失败
                        resetPendingCommand(uuid)
                        ToastUtils.showLong(if (TextUtils.isEmpty(msg)) "指令下发失败，请稍后重试" else msg)

                    }
                    3 -> {
                        pendingWorkNumber = null

                        if ("WAKE_UP" == uuid) {
                            // After a successful wake-up, only a fuel command queries status again
                            // two seconds later; that result should then find tboxState 0 and send
                            // the control.
                            if (queryTarget == "FUEL_SECURITY") {
                                // 唤醒成功后，等待两秒查询车辆状态
                                mHandler.postDelayed({
                                    requestVehicleStatus(Constants.QUERY_STATUS_TYPES)
                                }, 2000)
                            }
                        } else {
                            // 成功
                            commandSentTime = 0

                            // 关闭加载框
                            dismissLoading()

                            ToastUtils.showLong("操作成功");
                            if (uuid == "FUEL_SECURITY") {
                                // 根据发送指令时想设置的状态来设置开关状态
                                val switchState = pendingSwitchState
                                // A requested state of 1 draws switch_off with tag 0; any other
                                // value, null included, draws switch_on with tag 1.
                                if (switchState == null || 1 != switchState) {

                                    viewBinding.tbCarTank.setBackgroundResource(R.drawable.switch_on)
                                    viewBinding.tbCarTank.tag = 1
                                } else {
                                    viewBinding.tbCarTank.setBackgroundResource(R.drawable.switch_off)
                                    viewBinding.tbCarTank.tag = 0
                                }

                            }
                            pendingWorkNumber = null
                        }
                    }
                    4 -> {
                        // 失败
                        ToastUtils.showLong(if (TextUtils.isEmpty(msg)) "指令执行失败，请稍后重试" else msg)

                        // Statuses 2, 4 and 5 end polling: each clears pendingWorkNumber, restores
                        // the switch and shows the server's message or a default one.
                        resetPendingCommand(uuid)
                        pendingWorkNumber = null
                    }
                    5 -> {
                        ToastUtils.showLong(if (TextUtils.isEmpty(msg)) "指令执行超时，请稍后重试" else msg)
                        resetPendingCommand(uuid)
                        pendingWorkNumber = null
                    }
                }
            }, { error: ApiResult.Error ->
                // 操作请求失败，恢复开关并清空待执行指令
                pendingCommand?.let { applyControlState(it) }
                showErrorToast(error, "指令执行失败")
                resetPendingCommand(pendingCommand)
                pendingCommand = null
                pendingWorkNumber = null
            })
        }

        // The alarm list and the display poll start on creation; later, onResume restarts the poll
        // only after it has been stopped.
        viewModel.getCarAlarmList()
        autoQueryCarStatus()

    }

    override fun onDestroy() {
        // Removing delayed tasks first keeps a pending re-poll or status query from firing after
        // the screen is gone.
        mHandler.removeCallbacksAndMessages(null)
        stopAutoQuery()
        super.onDestroy()
        // Unregistering happens only after isRegistered confirms a registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        stopAutoQuery()
    }

    override fun onResume() {
        super.onResume()
        // The flag is true after any stopAutoQuery, so returning to the screen restarts polling,
        // and the first resume after onCreate does not start a second loop.
        if (queryCancelled) {
            queryCancelled = false
            autoQueryCarStatus()
        }
    }

    override fun onStop() {
        super.onStop()
        stopAutoQuery()
    }

    companion object
}
