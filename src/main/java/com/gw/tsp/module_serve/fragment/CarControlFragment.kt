/*
 * Drives the vehicle-control screen: it binds the nested control card, hands clicks and ViewModel
 * results to helper listener and observer objects that call back into its public methods, and
 * keeps command and vehicle state in plain mutable fields shared with those helpers. A command
 * starts in sendControl, may wait for a wake-up, goes out through sendCommand, is tracked by work
 * number in sendCarOperate and ends in handleCommandFeedback or finishCommand, which clear
 * operating and restore the button. Vehicle data is refreshed through refreshCarList and
 * refreshVehicleInfo, the latter also on a serveUI event. initView must run before the view
 * helpers have any effect, and its EventBus registration is undone in onDestroyView.
 */
package com.gw.tsp.module_serve.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.base.BaseVmFragment
import com.gw.tsp.lib_base.bean.AdvertisementDTO
import com.gw.tsp.lib_base.bean.BizData
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_mine.dialog.LoginConirmDialogFragment
import com.gw.tsp.module_mine.dialog.LoginDialogListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.activity.CustomCaptureActivity
import com.gw.tsp.module_serve.databinding.CarControlFragmentBinding
import com.gw.tsp.module_serve.databinding.ServeCarControlBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gw.tsp.module_serve.widget.AdvertisementDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.permission.base.IPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车控页: vehicle control tab. The control jobs run through the helper classes (click listeners,
 * observers, runnables) and ServeViewModel: a command is sent after a wake-up when the T-box
 * sleeps, its work number is polled every second until the vehicle reports the outcome.
 */
@Route(path = "/serve/CarControlFragment")
class CarControlFragment :
    BaseVmFragment<ServeViewModel, CarControlFragmentBinding>(CarControlFragmentBinding::inflate),
    OnPermissionCallback {

    val binding: CarControlFragmentBinding get() = viewBinding
    /**
     * lateinit: reading mBinding before initView throws, which is why the UI helpers check
     * ::mBinding.isInitialized first.
     */
    lateinit var mBinding: ServeCarControlBinding

    val upgradeViewModel by viewModels<UpgradeViewModel>()
    val userInfoViewModel by viewModels<UserInfoViewModel>()
    val uiHandler = CarControlFragmentHandler(Looper.getMainLooper())

    var vinNum: String = ""
    var loginAction: String = ""
    /**
     * One dialog instance is reused, so the seqNo stored on it by the scan result is still there
     * when its confirm button fires.
     */
    val loginConfirmDialog = LoginConirmDialogFragment()

    // 能力与状态
    var viewActive = false
    var needRefresh = true
    var firstLoad = true
    var pendingFlag = false
    var pendingRefresh = true
    var pendingValue: Int? = null
    var vehicleReady = false
    var airParkState = false
    var evVehicle = false
    /** The T-box is awake (tboxState 0 in the last status); else a command wakes the vehicle first. */
    var wakeUpSent = false
    /**
     * Set from sendControl until feedback, finishCommand or resetButtonVisibility clears it; lamp
     * and whistle presses are dropped while it is true.
     */
    var operating = false
    var waitingResponse = false
    var visibleButtonCount = 0

    var acPowerOn = false
    var acLocked = false
    var parkingAcOn = false
    var engineOn = false
    var doorLocked = false
    var tempIndex = 0
    /**
     * Null means request sends no duration and updateWorkTimer falls back to 10 minutes.
     */
    var durationMinutes: Int? = null

    // 指令
    var lastCmdType: String? = null
    var pendingCmdType: String? = null
    var pendingCmdValue: Int = 0
    var workNum: String? = null
    var lastOperateTime = 0L
    var lastWakeUpTime = 0L
    var countdownTimer: CountDownTimer? = null

    var adList: List<AdvertisementDTO>? = null
    var installDialog: CommonDialog? = null
    var confirmDialog: CommonDialog? = null

    val coolingControl = AirSpeedControlFragment("AIR_COOLING")
    val heatingControl = AirSpeedControlFragment("AIR_HEATING")
    /**
     * engineOn is read once at construction, when it is still false; later changes to engineOn do
     * not reach this instance.
     */
    val engineCondition = CarConditionFragment("ENGINE_POWER", engineOn)

    // 极速降温: AC on at the lowest setting ("Low"); 极速升温: AC on at the highest ("High").
    val driverAirListener = object : ControlAirSpeedDialogListener {
        override fun onConfirm() {
            // Index 0 is sent as tempIndex + 1, so the AC_POWER request carries 1.
            tempIndex = TEMP_LOW
            sendControl("AC_POWER", 0)
            coolingControl.dismiss()
        }
    }
    val passengerAirListener = object : ControlAirSpeedDialogListener {
        override fun onConfirm() {
            // Index 32 is sent as 33.
            tempIndex = TEMP_HIGH
            sendControl("AC_POWER", 0)
            heatingControl.dismiss()
        }
    }
    val tempDialogListener = object : ControlDialogListener {
        override fun onSelected(value: Int?) {
            durationMinutes = value
            // durationMinutes is set first because request reads it; the value is 1 when the
            // engine is on and 0 when off, asking for the opposite of the current state.
            sendControl("ENGINE_POWER", if (engineOn) 1 else 0)
        }
    }
    val vinDismissListener = object : InputSelectDialogFragment.OnDialogDismissListener {
        override fun onDismissed(vin: String?) {
            // Null, empty or unchanged VINs are ignored, so reselecting the current vehicle sends
            // no requests.
            if (!vin.isNullOrEmpty() && vin != vinNum) {
                vinNum = vin
                firstLoad = true
                needRefresh = true
                refreshVehicleInfo()
            }
        }
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val seqNo = result.data?.getStringExtra("SCAN_RESULT")
            if (!seqNo.isNullOrEmpty()) {
                loginAction = "scan"
                loginConfirmDialog.seqNo = seqNo
                mViewModel.loginWithQRCode(seqNo, loginAction)
            }
        }

    fun getServeViewModel(): ServeViewModel = mViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // requireViewById throws if car_control is absent; every method that touches mBinding
        // depends on this line having run.
        mBinding = ServeCarControlBinding.bind(binding.root.requireViewById<View>(R.id.car_control))
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        // Each view gets its own integer code; the codes 0 to 12 are each used exactly once across
        // these listeners.
        binding.seatLayout.setOnClickListener(CarControlClickListener(this, 10))
        binding.windLayout.setOnClickListener(CarControlClickListener(this, 5))
        binding.lightLayout.setOnClickListener(CarControlClickListener(this, 6))
        binding.lockLayout.setOnClickListener(CarControlClickListener(this, 7))
        binding.wiperIcon.setOnClickListener(CarControlClickListener(this, 8))
        binding.statusText.setOnClickListener(CarControlClickListener(this, 0))
        binding.trunkIcon.setOnClickListener(CarControlClickListener(this, 11))
        mBinding.lytSwitchDoor.setOnClickListener(CarControlClickListener(this, 1))
        mBinding.lytAirCondition.setOnClickListener(CarControlClickListener(this, 9))
        mBinding.lytMonitor.setOnClickListener(CarControlClickListener(this, 2))
        mBinding.lytDefrosting.setOnClickListener(CarControlClickListener(this, 3))
        mBinding.lytParkingAir.setOnClickListener(CarControlClickListener(this, 4))
        mBinding.lytFindVehicle.setOnClickListener(CarControlClickListener(this, 12))
        // Without a login the press opens the login page instead; a press while operating is
        // dropped, not queued.
        mBinding.lytSwitchLamp.setOnClickListener { if (!operating) runIfLoggedIn { sendControl("DOUBLE_FLASH", 0) } }
        mBinding.lytSwitchWhistle.setOnClickListener { if (!operating) runIfLoggedIn { sendControl("HONK", 0) } }
        binding.horizontalScroll.setOnScrollChangeListener(CarControlScrollListener(binding, this))
        loginConfirmDialog.listener = object : LoginDialogListener {
            override fun onLogin() {
                loginAction = "confirm"
                mViewModel.loginWithQRCode(loginConfirmDialog.seqNo ?: "", loginAction)
            }
        }
        updateScrollVisibility()
    }

    override fun createObserver() {
        // Each LiveData gets its own CarControlObserver, codes 0 to 8, tied to viewLifecycleOwner
        // so observation stops when the view is destroyed.
        mViewModel.otaWakeUpVehicleResultLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 0))
        mViewModel.queryVehicleStatusResultLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 1))
        mViewModel.carrRealStatusLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 2))
        mViewModel.carControlOperaterLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 3))
        mViewModel.carOperaterResultLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 4))
        mViewModel.ablityQueryLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 5))
        mViewModel.loginQRCodeLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 6))
        mViewModel.switchLoginLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 7))
        mViewModel.updateVersionLiveData.observe(viewLifecycleOwner, CarControlObserver(this, 8))
    }

    override fun initData() {
        mViewModel.getNewestApkInfo()
        refreshCarList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshCarList()
    }

    /** 获取车辆列表，列表到达后（serveUI）按当前选中的车辆刷新 */
    private fun refreshCarList() {
        // When logged in, the car-list request needs the activity and is skipped if the fragment
        // is detached; when not logged in, refreshVehicleInfo only reloads vinNum and returns.
        if (isUserLogin()) activity?.let { userInfoViewModel.getUserCarList(it, "") } else refreshVehicleInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(event: UpdateUIEvent) {
        if ("serveUI" == event.message) refreshVehicleInfo()
    }

    override fun getPageName(): String = "车控"

    private fun request(cmdType: String? = null, control: Int? = null, workNumber: String? = null,
                        signals: Array<String>? = null): CarControlRequestBean {
        // Arguments are positional: the VIN array is sent only with signals, tempIndex + 1 only
        // for AC_POWER and PARKING_AC_POWER, and durationMinutes only for ENGINE_POWER, AC_POWER
        // and DEFROST_POWER. Example: AC_POWER with tempIndex 32 and durationMinutes 15 sends 33
        // and 15; HONK sends neither.
        val data = BizData(
            BaseConfigUtil.configModel?.appId, null, null, null, vinNum,
            if (signals != null) arrayOf(vinNum) else null, signals, workNumber, cmdType, control,
            if (cmdType == "AC_POWER" || cmdType == "PARKING_AC_POWER") tempIndex + 1 else null,
            if (cmdType == "ENGINE_POWER" || cmdType == "AC_POWER" || cmdType == "DEFROST_POWER") durationMinutes else null
        )
        return CarControlRequestBean(data, DeviceUtils.getUniqueDeviceId())
    }

    /** 刷新车辆能力、车况与位置 */
    fun refreshVehicleInfo() {
        vinNum = XKeyValue.getString("current_select_vin_num", "") ?: ""
        if (!isUserLogin() || vinNum.isEmpty()) return
        // Three separate requests for abilities, the QUERY_SIGNALS values and real-time status;
        // their results come back through the observers set in createObserver.
        mViewModel.carAblityQueryResult(request())
        mViewModel.queryVehicleStatus(request(signals = QUERY_SIGNALS))
        mViewModel.carRealStatusResult(request())
    }

    fun runIfLoggedIn(action: () -> Unit) {
        // The action is not retried after login; the user must press again.
        if (isUserLogin()) action() else ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    fun isEvVehicle(): Boolean = evVehicle

    /**
     * 下发车控指令（openOpt 0 开启，1 关闭）。T-box 休眠且一分钟内未唤醒过时先唤醒车辆，唤醒成功后再发送；
     * 70 秒超时从首次下发算起，覆盖唤醒和指令。
     */
    fun sendControl(cmdType: String, value: Int) {
        // Returns before any state changes, so no spinner appears when inactive or without a VIN.
        if (!viewActive || vinNum.isEmpty()) return
        operating = true
        showButtonProgress(cmdType, true)
        lastOperateTime = System.currentTimeMillis()
        // Example: wakeUpSent false and the last wake-up 30 s ago gives 30 000 < 60 000, so the
        // command goes out directly; 90 s ago, or the initial 0, sends WAKE_UP first and parks the
        // command in pendingCmdType and pendingCmdValue.
        if (!wakeUpSent && lastOperateTime - lastWakeUpTime >= 60_000L) {
            pendingCmdType = cmdType
            pendingCmdValue = value
            lastCmdType = "WAKE_UP"
            mViewModel.wakeUpVehicle(request())
        } else {
            sendCommand(cmdType, value)
        }
    }

    private fun sendCommand(cmdType: String, value: Int) {
        // Recorded before the call so sendCarOperate and the feedback path know which command is
        // in flight.
        lastCmdType = cmdType
        if (cmdType == "ENGINE_POWER") mViewModel.carEngineControlOperate(request(cmdType, value))
        else mViewModel.carControlOperate(request(cmdType, value))
    }

    /** 以工单号查询指令执行结果 */
    fun sendCarOperate(workNumber: String) {
        workNum = workNumber
        waitingResponse = true
        if ("WAKE_UP" == lastCmdType) {
            mViewModel.carWakeUpResult(request(workNumber = workNumber))
        } else {
            mViewModel.carOperateResult(request(workNumber = workNumber))
        }
    }

    fun handleCommandFeedback(cmdType: String?) {
        waitingResponse = false
        when (cmdType) {
            "WAKE_UP" -> {
                // The pending command is cleared before it is sent, so a repeated WAKE_UP feedback
                // does not send it twice; operating and the spinner stay on because the command is
                // still running.
                wakeUpSent = true
                pendingCmdType?.let { cmd ->
                    pendingCmdType = null
                    sendCommand(cmd, pendingCmdValue)
                }
                return
            }
            "ENGINE_POWER" -> engineOn = !engineOn
            "AC_POWER" -> acPowerOn = !acPowerOn
            "DEFROST_POWER" -> acLocked = !acLocked
            "PARKING_AC_POWER" -> parkingAcOn = !parkingAcOn
            "DOOR_LOCK" -> doorLocked = !doorLocked
        }
        // The branches above flip the matching flag on any feedback, so doorLocked false becomes
        // true after DOOR_LOCK; types with no branch, such as HONK, only get their button
        // restored.
        cmdType?.let { resetButtonVisibility(it) }
        operating = false
        updateDoorLock()
        updateEngineButton()
        updateAcButtons("指令反馈--")
    }

    fun finishCommand(cmdType: String?, animate: Boolean = false) {
        // Order matters: for WAKE_UP, resetButtonVisibility reads pendingCmdType to find the
        // waiting command's button, so clearing pendingCmdType first would leave its spinner
        // showing.
        cmdType?.let { resetButtonVisibility(it) }
        operating = false
        waitingResponse = false
        pendingCmdType = null
    }

    /** 恢复按钮；唤醒失败时恢复等待唤醒的指令的按钮 */
    fun resetButtonVisibility(cmdType: String) {
        // WAKE_UP has no button of its own; a null pendingCmdType falls to the else branch in
        // showButtonProgress and changes nothing.
        showButtonProgress(if (cmdType == "WAKE_UP") pendingCmdType else cmdType, false)
        operating = false
    }

    private fun showButtonProgress(cmdType: String?, show: Boolean) {
        if (!::mBinding.isInitialized) return
        val pair = when (cmdType) {
            "DOOR_LOCK" -> mBinding.ivDoorLock to mBinding.pbDoorLock
            "AC_POWER" -> mBinding.ivAirCondition to mBinding.pbAirCondition
            "DEFROST_POWER" -> mBinding.ivDefrost to mBinding.pbDefrost
            "PARKING_AC_POWER" -> mBinding.ivParkingAir to mBinding.pbParkingAir
            "FIND_VEHICLE" -> mBinding.ivFindVehicle to mBinding.pbFindVehicle
            "DOUBLE_FLASH" -> mBinding.ivFlash to mBinding.pbFlash
            "HONK" -> mBinding.ivHonk to mBinding.pbHonk
            "ENGINE_POWER" -> mBinding.ivMonitor to mBinding.pbMonitor
            else -> return
        }
        // INVISIBLE keeps the icon's space while the spinner shows; on hide the spinner goes GONE.
        pair.first.visibility = if (show) View.INVISIBLE else View.VISIBLE
        pair.second.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** 记录/清除空调等工作计时，用于刷新后恢复倒计时 */
    fun updateWorkTimer(on: Boolean) {
        countdownTimer?.cancel()
        if (on) {
            // Example: durationMinutes 30 gives 1 800 000 ms; null falls back to 10 minutes, 600
            // 000 ms.
            val duration = (durationMinutes ?: 10) * 60_000L
            XKeyValue.putString("control_work_num", workNum ?: "")
            XKeyValue.putString("control_work_cmd_type", lastCmdType ?: "")
            // Stores the absolute end time rather than the duration, so a later reader can compute
            // what remains; workNum and lastCmdType must already be set when this runs.
            XKeyValue.putLong("control_work_duration", System.currentTimeMillis() + duration)
            countdownTimer = FragmentCountdownTimer(duration, this).also { it.start() }
        } else {
            XKeyValue.putString("control_work_num", "")
            countdownTimer = null
        }
    }

    fun setControlsEnabled(enabled: Boolean) {
        if (!::mBinding.isInitialized) return
        // Dims the whole card to half opacity but disables only the four layouts below; air
        // conditioning, monitor, lamp and whistle stay clickable.
        mBinding.root.alpha = if (enabled) 1f else 0.5f
        mBinding.lytSwitchDoor.isEnabled = enabled
        mBinding.lytFindVehicle.isEnabled = enabled
        mBinding.lytParkingAir.isEnabled = enabled
        mBinding.lytDefrosting.isEnabled = enabled
    }

    fun setAcEnabled(enabled: Boolean) {
        binding.acLayout.isEnabled = enabled
        binding.acLayout.alpha = if (enabled) 1f else 0.5f
        if (::mBinding.isInitialized) mBinding.lytAirCondition.isEnabled = enabled
    }

    fun updateScrollVisibility() {
        visibleButtonCount = (0 until binding.acPanel.childCount)
            .count { binding.acPanel.getChildAt(it).visibility == View.VISIBLE }
        // Example: five visible AC buttons show seekBar, four hide it.
        binding.seekBar.visibility = if (visibleButtonCount > 4) View.VISIBLE else View.GONE
        firstLoad = false
    }

    fun updateAcButtons(tag: String) {
        if (!::mBinding.isInitialized) return
        mBinding.tvAirCondition.isSelected = acPowerOn
        mBinding.ivAirCondition.isSelected = acPowerOn
        mBinding.tvDefrosting.isSelected = acLocked
        mBinding.ivDefrost.isSelected = acLocked
        mBinding.tvParkingAir.isSelected = parkingAcOn
        mBinding.ivParkingAir.isSelected = parkingAcOn
    }

    fun updateDoorLock() {
        if (!::mBinding.isInitialized) return
        mBinding.ivDoorLock.isSelected = doorLocked
        mBinding.tvDoorLock.text = if (doorLocked) "已解锁" else "已上锁"
    }

    fun updateEngineButton() {
        if (!::mBinding.isInitialized) return
        mBinding.ivMonitor.isSelected = engineOn
        // The label names the action a press would take, stop while running and start while off,
        // matching tempDialogListener sending 1 when engineOn.
        mBinding.tvMonitor.text = if (engineOn) "熄火" else "启动"
    }

    fun openAirControl() {
        ARouter.getInstance().build("/serve/CarAirControlActivity").withString("BINDVIN", vinNum)
            .withBoolean("airParkState", airParkState).navigation()
    }

    fun showAd(ad: AdvertisementDTO, index: Int) {
        val manager = activity?.supportFragmentManager ?: return
        val dialog = AdvertisementDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("AD", ad) }
        // The close listener gets a new mutable copy of adList, or a one-item list of this ad when
        // adList is null, together with index.
        dialog.closeListener = AdCloseListener(index, adList?.toMutableList() ?: mutableListOf(ad), this)
        dialog.show(manager, "AdvertisementDialogFragment")
    }

    /** 相机权限回调：授权后打开扫码页 */
    override fun onResult(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // Only a full grant opens the scanner; any denied permission leaves nothing launched.
        if (deniedList.isEmpty()) {
            scanLauncher.launch(Intent(requireContext(), CustomCaptureActivity::class.java))
        }
    }

    override fun onDestroyView() {
        // Clears handler messages and the countdown so neither fires against a destroyed view, and
        // unregisters EventBus to match initView; super runs last.
        uiHandler.removeCallbacksAndMessages(null)
        countdownTimer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * Indices sent as tempIndex + 1 in request, so 1 and 33.
         */
        const val TEMP_LOW = 0
        const val TEMP_HIGH = 32
        /**
         * Fifteen signal codes sent with queryVehicleStatus; because signals are present, request
         * also adds the VIN array.
         */
        val QUERY_SIGNALS = arrayOf(
            "T0001", "V0001", "V0002", "V0003", "V0004", "V0005", "V0006",
            "V0007", "V0008", "V0013", "V0014", "V0015", "V0016", "V0017", "V0018"
        )
    }
}
